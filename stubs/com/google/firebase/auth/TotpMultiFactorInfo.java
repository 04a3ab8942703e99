// Stand-in for Firebase Auth's TotpMultiFactorInfo.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;
import com.google.android.gms.internal.firebase_auth_api.zzahp;
import org.json.JSONObject;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(7);
    public final String field1;
    public final String field2;
    public final long field3;
    public final zzahp field4;

    public TotpMultiFactorInfo(String field1, String field2, long field3, zzahp field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public static TotpMultiFactorInfo C(JSONObject json) {
        return new TotpMultiFactorInfo(json.optString("uid", null), json.optString("displayName", null),
            json.optLong("enrollmentTimestamp"), null);
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Firebase's class, which writes its fields into the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
