// Stand-in for Play services auth's GetSignInIntentRequest.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class GetSignInIntentRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final boolean field5;
    public final int field6;

    public GetSignInIntentRequest(String field1, String field2, String field3, String field4, boolean field5, int field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
