// Stand-in for Firebase Auth's PhoneMultiFactorInfo.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;
import org.json.JSONObject;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(5);
    public final long field3;
    public final String field1;
    public final String field2;
    public final String field4;

    public PhoneMultiFactorInfo(long field3, String field1, String field2, String field4) {
        this.field3 = field3;
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
    }

    public static PhoneMultiFactorInfo C(JSONObject json) {
        return new PhoneMultiFactorInfo(json.optLong("enrollmentTimestamp"), json.optString("uid", null),
            json.optString("displayName", null), json.optString("phoneNumber", null));
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Firebase's class, which writes its fields into the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
