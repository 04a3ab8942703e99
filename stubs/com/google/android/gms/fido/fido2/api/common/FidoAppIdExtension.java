// Stand-in for Play services FIDO's FidoAppIdExtension.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes the field.
 */
public class FidoAppIdExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(23);
    public final String field2;

    public FidoAppIdExtension(String field2) {
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
