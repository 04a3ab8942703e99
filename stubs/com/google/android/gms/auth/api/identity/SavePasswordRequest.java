// Stand-in for Play services auth's SavePasswordRequest.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes every field.
 */
public class SavePasswordRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public final SignInPassword field1;
    public final String field2;
    public final int field3;

    public SavePasswordRequest(SignInPassword field1, String field2, int field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
