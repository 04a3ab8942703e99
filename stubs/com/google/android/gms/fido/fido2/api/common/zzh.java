// Stand-in for Play services FIDO's zzh.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class zzh implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(11);
    public final boolean field1;
    public final byte[] field2;

    public zzh(boolean field1, byte[] field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing; Play services parcels both fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
