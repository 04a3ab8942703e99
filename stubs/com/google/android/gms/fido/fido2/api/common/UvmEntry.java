// Stand-in for Play services FIDO's UvmEntry.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class UvmEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(6);
    public final int field1;
    public final short field2;
    public final short field3;

    public UvmEntry(int field1, short field2, short field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Play services, which parcels all three fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
