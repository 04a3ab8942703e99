// Stand-in for Play services auth's SaveAccountLinkingTokenRequest.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import auth.parcel.ParcelCreator;

public class SaveAccountLinkingTokenRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final PendingIntent field1;
    public final String field2;
    public final String field3;
    public final List<String> field4;
    public final String field5;
    public final int field6;

    public SaveAccountLinkingTokenRequest(PendingIntent field1, String field2, String field3, List<String> field4, String field5, int field6) {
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
