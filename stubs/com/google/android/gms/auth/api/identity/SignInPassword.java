// Stand-in for Play services auth's SignInPassword.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes both fields.
 */
public class SignInPassword implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);
    public final String field1;
    public final String field2;

    public SignInPassword(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
