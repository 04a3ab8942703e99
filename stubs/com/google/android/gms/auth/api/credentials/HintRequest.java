// Stand-in for Play services auth's HintRequest.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class HintRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(29);
    public final int field1000;
    public final CredentialPickerConfig field1;
    public final boolean field2;
    public final boolean field3;
    public final String[] field4;
    public final boolean field5;
    public final String field6;
    public final String field7;

    public HintRequest(int field1000, CredentialPickerConfig field1, boolean field2, boolean field3, String[] field4, boolean field5, String field6, String field7) {
        this.field1000 = field1000;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
