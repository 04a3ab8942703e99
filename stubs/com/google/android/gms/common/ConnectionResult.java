// Stand-in for Play services base's ConnectionResult, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) { return new ConnectionResult(); }
        public Object[] newArray(int size) { return new ConnectionResult[size]; }
    };
}
