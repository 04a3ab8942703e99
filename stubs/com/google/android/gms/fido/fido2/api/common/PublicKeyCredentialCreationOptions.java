// Stand-in for Play services FIDO's PublicKeyCredentialCreationOptions, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicKeyCredentialCreationOptions {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) { return new PublicKeyCredentialCreationOptions(); }
        public Object[] newArray(int size) { return new PublicKeyCredentialCreationOptions[size]; }
    };
}
