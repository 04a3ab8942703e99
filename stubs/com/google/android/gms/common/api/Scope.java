// Stand-in for Play services base's Scope.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes both fields.
 */
public class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);
    public final int field1;
    public final String field2;

    public Scope(int field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
