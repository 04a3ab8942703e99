// Stand-in for Play services base's zac.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes each field.
 */
public class zac implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);
    public final int field1;
    public final String field2;
    public final int field3;

    public zac(int field1, String field2, int field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
