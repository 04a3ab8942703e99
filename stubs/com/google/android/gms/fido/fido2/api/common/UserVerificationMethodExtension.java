// Stand-in for Play services FIDO's UserVerificationMethodExtension.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class UserVerificationMethodExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(2);
    public final boolean field1;

    public UserVerificationMethodExtension(boolean field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Play services, which parcels the field.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
