// Stand-in for Play services auth's CredentialPickerConfig.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class CredentialPickerConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(27);
    public final int field1000;
    public final boolean field1;
    public final boolean field2;
    public final boolean field3;
    public final int field4;

    public CredentialPickerConfig(int field1000, boolean field1, boolean field2, boolean field3, int field4) {
        this.field1000 = field1000;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
