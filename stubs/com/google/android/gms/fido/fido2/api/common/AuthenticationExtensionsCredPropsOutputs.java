// Stand-in for Play services FIDO's AuthenticationExtensionsCredPropsOutputs.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes the flag.
 */
public class AuthenticationExtensionsCredPropsOutputs implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(9);
    public final boolean field1;

    public AuthenticationExtensionsCredPropsOutputs(boolean field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
