// Stand-in for Play services auth's GetPhoneNumberHintIntentRequest.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class GetPhoneNumberHintIntentRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    public final int field1;

    public GetPhoneNumberHintIntentRequest(int field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, which writes the field.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
