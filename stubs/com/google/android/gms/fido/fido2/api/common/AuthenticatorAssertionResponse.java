// Stand-in for Play services FIDO's AuthenticatorAssertionResponse.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * Keeps five byte arrays; writeToParcel writes nothing here, unlike Play services, which writes
 * each field.
 */
public class AuthenticatorAssertionResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(12);
    public final byte[] field2;
    public final byte[] field3;
    public final byte[] field4;
    public final byte[] field5;
    public final byte[] field6;

    public AuthenticatorAssertionResponse(byte[] field2, byte[] field3, byte[] field4, byte[] field5, byte[] field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
