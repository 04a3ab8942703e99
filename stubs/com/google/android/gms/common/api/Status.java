// Stand-in for Play services base's Status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;
import com.google.android.gms.common.ConnectionResult;

/**
 * Keeps four constructor values; writeToParcel writes nothing here, unlike Play services, which
 * writes each field.
 */
public class Status implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);
    public final int field1;
    public final String field2;
    public final PendingIntent field3;
    public final ConnectionResult field4;

    public Status(int field1, String field2, PendingIntent field3, ConnectionResult field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
