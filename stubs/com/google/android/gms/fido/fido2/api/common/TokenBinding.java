// Stand-in for Play services FIDO's TokenBinding.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class TokenBinding implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(1);
    public final String field2;
    public final String field3;

    public TokenBinding(String field2, String field3) {
        this.field2 = field2;
        this.field3 = field3;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Play services, which parcels both fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
