// Stand-in for Play services auth's SignInConfiguration.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes its fields.
 */
public class SignInConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);
    public final String field2;
    public final GoogleSignInOptions field5;

    public SignInConfiguration(String field2, GoogleSignInOptions field5) {
        this.field2 = field2;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
