// Stand-in for Play services FIDO's zzay: a string value, parsed by b, which refuses a missing one.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.InvalidValueException;
import fido.parcel.MultiParcelCreator;

public class zzay implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(3);
    public final String value;

    private zzay(String value) {
        this.value = value;
    }

    public static zzay b(String value) throws InvalidValueException {
        if (value == null) {
            throw new InvalidValueException("Value is missing");
        }
        return new zzay(value);
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
