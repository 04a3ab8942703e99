// Stand-in for Firebase Auth's EmailAuthCredential.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class EmailAuthCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(12);
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final boolean field5;

    public EmailAuthCredential(String field1, String field2, String field3, String field4, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing, unlike Firebase Auth, which parcels the credential.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
