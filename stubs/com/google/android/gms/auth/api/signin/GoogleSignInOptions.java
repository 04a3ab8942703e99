// Stand-in for Play services auth's GoogleSignInOptions, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) { return new GoogleSignInOptions(); }
        public Object[] newArray(int size) { return new GoogleSignInOptions[size]; }
    };
}
