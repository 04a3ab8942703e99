// Stand-in for Play services FIDO's zzq.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class zzq implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(19);
    public final long field1;
    public final byte[] field2;
    public final byte[] field3;
    public final byte[] field4;

    public zzq(long field1, byte[] field2, byte[] field3, byte[] field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Play services, which parcels all four fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
