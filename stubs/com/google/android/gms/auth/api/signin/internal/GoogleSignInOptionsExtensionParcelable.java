// Stand-in for Play services auth's GoogleSignInOptionsExtensionParcelable.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes each field.
 */
public class GoogleSignInOptionsExtensionParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);
    public final int field1;
    public final int field2;
    public final Bundle field3;

    public GoogleSignInOptionsExtensionParcelable(int field1, int field2, Bundle field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
