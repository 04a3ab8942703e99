// Stand-in for Play services auth's AccountChangeEventsResponse.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.operation.AuthParcelCreator;

public class AccountChangeEventsResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(19);
    public final int field1;
    public final List<AccountChangeEvent> field2;

    public AccountChangeEventsResponse(int field1, List<AccountChangeEvent> field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, which writes the fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
