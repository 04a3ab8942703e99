// Stand-in for Play services FIDO's zzab, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

public class zzab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override public Object createFromParcel(Parcel parcel) { return new zzab(); }
        @Override public Object[] newArray(int size) { return new zzab[size]; }
    };

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel parcel, int flags) {}
}
