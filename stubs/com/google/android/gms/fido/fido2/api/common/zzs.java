// Stand-in for Play services FIDO's zzs.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import fido.parcel.MultiParcelCreator;

public class zzs implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(20);
    public final List<zzq> field1;

    public zzs(List<zzq> field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing; Play services parcels the list.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
