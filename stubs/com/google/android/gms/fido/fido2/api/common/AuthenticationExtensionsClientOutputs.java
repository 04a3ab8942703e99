// Stand-in for Play services FIDO's AuthenticationExtensionsClientOutputs.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

/**
 * Keeps four output values; writeToParcel writes nothing here, unlike Play services, which writes
 * each field.
 */
public class AuthenticationExtensionsClientOutputs implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(7);
    public final UvmEntries field1;
    public final zzf field2;
    public final AuthenticationExtensionsCredPropsOutputs field3;
    public final zzh field4;

    public AuthenticationExtensionsClientOutputs(UvmEntries field1, zzf field2, AuthenticationExtensionsCredPropsOutputs field3, zzh field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
