// Stand-in for Firebase Auth's zzahp, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzahp {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) { return new zzahp(); }
        public Object[] newArray(int size) { return new zzahp[size]; }
    };
}
