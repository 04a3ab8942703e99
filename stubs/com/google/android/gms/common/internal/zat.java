// Stand-in for Play services base's zat.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Keeps four constructor values; writeToParcel writes nothing here, unlike Play services, which
 * writes each field.
 */
public class zat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(28);
    public final int field1;
    public final Account field2;
    public final int field3;
    public final GoogleSignInAccount field4;

    public zat(int field1, Account field2, int field3, GoogleSignInAccount field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
