// Stand-in for Play services FIDO's UvmEntries.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import fido.parcel.MultiParcelCreator;

public class UvmEntries implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(4);
    public final List<UvmEntry> field1;

    public UvmEntries(List<UvmEntry> field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing; Play services parcels the entries.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
