// Stand-in for Play services auth's AuthorizationRequest.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import auth.parcel.ParcelCreator;

public class AuthorizationRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    public final List<com.google.android.gms.common.api.Scope> field1;
    public final String field2;
    public final boolean field3;
    public final boolean field4;
    public final Account field5;
    public final String field6;
    public final String field7;
    public final boolean field8;

    public AuthorizationRequest(List<com.google.android.gms.common.api.Scope> field1, String field2, boolean field3, boolean field4, Account field5, String field6, String field7, boolean field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
