// Stand-in for Firebase Auth's UserProfileChangeRequest.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class UserProfileChangeRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(9);
    public final String field2;
    public final String field3;
    public final boolean field4;
    public final boolean field5;

    public UserProfileChangeRequest(String field2, String field3, boolean field4, boolean field5) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Firebase, which parcels its fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
