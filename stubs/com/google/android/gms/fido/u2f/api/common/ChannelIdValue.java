// Stand-in for Play services FIDO's ChannelIdValue.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class ChannelIdValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(29);
    public final int field2;
    public final String field3;
    public final String field4;

    public ChannelIdValue(int field2, String field3, String field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Play services, which parcels these fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
