// Stand-in for Play services auth's GoogleSignInAccount, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) { return new GoogleSignInAccount(); }
        public Object[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
}
