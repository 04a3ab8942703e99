// Stand-in for Firebase Auth's PhoneAuthProvider.ForceResendingToken.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class PhoneAuthProvider {
    public static class ForceResendingToken implements Parcelable {
        public static final Parcelable.Creator CREATOR = new AuthParcelCreator(10);

        public ForceResendingToken() {
        }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) {}
    }
}
