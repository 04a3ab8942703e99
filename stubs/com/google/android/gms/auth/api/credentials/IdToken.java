// Stand-in for Play services auth's IdToken.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class IdToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final String field1;
    public final String field2;

    public IdToken(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, which writes the fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
