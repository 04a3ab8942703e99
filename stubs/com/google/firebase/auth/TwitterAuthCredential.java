// Stand-in for Firebase Auth's TwitterAuthCredential.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class TwitterAuthCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(8);
    public final String field1;
    public final String field2;

    public TwitterAuthCredential(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing here, unlike Firebase, which parcels its fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
