// Stand-in for Play services auth's AccountChangeEventsRequest.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class AccountChangeEventsRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(18);
    public final int field1;
    public final int field2;
    public final String field3;
    public final Account field4;

    public AccountChangeEventsRequest(int field1, int field2, String field3, Account field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
