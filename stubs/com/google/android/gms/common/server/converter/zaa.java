// Stand-in for Play services base's zaa.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes both fields.
 */
public class zaa implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);
    public final int field1;
    public final StringToIntConverter field2;

    public zaa(int field1, StringToIntConverter field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
