// Stand-in for Firebase Auth's PhoneMultiFactorInfo.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class PhoneMultiFactorInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(5);
    public final long field3;
    public final String field1;
    public final String field2;
    public final String field4;

    public PhoneMultiFactorInfo(long field3, String field1, String field2, String field4) {
        this.field3 = field3;
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
