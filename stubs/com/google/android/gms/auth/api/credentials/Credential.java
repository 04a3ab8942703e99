// Stand-in for Play services auth's Credential.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.operation.AuthParcelCreator;

public class Credential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(26);
    public final String field1;
    public final String field2;
    public final Uri field3;
    public final List<IdToken> field4;
    public final String field5;
    public final String field6;
    public final String field9;
    public final String field10;

    public Credential(String field1, String field2, Uri field3, List<IdToken> field4, String field5, String field6, String field9, String field10) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field9 = field9;
        this.field10 = field10;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
