// Stand-in for Firebase Auth's PhoneAuthCredential.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class PhoneAuthCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(4);
    public final String field1;
    public final String field2;
    public final String field4;
    public final String field6;
    public final boolean field5;

    public PhoneAuthCredential(String field1, String field2, String field4, String field6, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
        this.field6 = field6;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Firebase Auth, which parcels the credential.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
