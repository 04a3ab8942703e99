// Stand-in for Play services FIDO's AuthenticatorSelectionCriteria.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * Keeps four values; writeToParcel writes nothing here, unlike Play services, which writes each
 * field.
 */
public class AuthenticatorSelectionCriteria implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(15);
    public final String field2;
    public final Boolean field3;
    public final String field4;
    public final String field5;

    public AuthenticatorSelectionCriteria(String field2, Boolean field3, String field4, String field5) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
