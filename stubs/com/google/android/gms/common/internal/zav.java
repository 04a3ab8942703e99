// Stand-in for Play services base's zav.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;
import com.google.android.gms.common.ConnectionResult;

/**
 * Keeps five constructor values; writeToParcel writes nothing here, unlike Play services, which
 * writes each field.
 */
public class zav implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);
    public final int field1;
    public final IBinder field2;
    public final ConnectionResult field3;
    public final boolean field4;
    public final boolean field5;

    public zav(int field1, IBinder field2, ConnectionResult field3, boolean field4, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
