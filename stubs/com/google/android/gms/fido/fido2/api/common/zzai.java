// Stand-in for Play services FIDO's zzai, read only as a nested field: keeps nothing of its body (the reader skips it).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

public class zzai {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) { return new zzai(); }
        public Object[] newArray(int size) { return new zzai[size]; }
    };
}
