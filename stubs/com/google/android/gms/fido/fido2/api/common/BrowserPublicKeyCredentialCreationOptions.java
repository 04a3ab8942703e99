// Stand-in for Play services FIDO's BrowserPublicKeyCredentialCreationOptions.
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * Keeps three values; writeToParcel writes nothing here, unlike Play services, which writes each
 * field.
 */
public class BrowserPublicKeyCredentialCreationOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(16);
    public final PublicKeyCredentialCreationOptions field2;
    public final Uri field3;
    public final byte[] field4;

    public BrowserPublicKeyCredentialCreationOptions(PublicKeyCredentialCreationOptions field2, Uri field3, byte[] field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
