// Stand-in for Firebase Auth's GithubAuthCredential.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class GithubAuthCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(1);
    public final String field1;

    public GithubAuthCredential(String field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing; Firebase Auth parcels the field.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
