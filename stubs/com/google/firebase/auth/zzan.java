// Stand-in for Firebase Auth's zzan.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;
import org.json.JSONObject;

public class zzan implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(3);
    public final String field1;
    public final String field2;
    public final String field3;

    public zzan(String field1, String field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public static zzan A(JSONObject json) {
        return new zzan(json.optString("credentialId", null), json.optString("name", null), json.optString("rpId", null));
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Firebase, which parcels its fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
