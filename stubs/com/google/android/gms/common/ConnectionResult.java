// Stand-in for Play services base's ConnectionResult, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override public Object createFromParcel(Parcel parcel) { return new ConnectionResult(); }
        @Override public Object[] newArray(int size) { return new ConnectionResult[size]; }
    };

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel parcel, int flags) {}
}
