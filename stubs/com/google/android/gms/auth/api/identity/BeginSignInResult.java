// Stand-in for Play services auth's BeginSignInResult.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class BeginSignInResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final PendingIntent field1;

    public BeginSignInResult(PendingIntent field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, which writes the field.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
