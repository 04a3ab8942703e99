// Stand-in for Firebase Auth's PlayGamesAuthCredential.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class PlayGamesAuthCredential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(6);
    public final String field1;

    public PlayGamesAuthCredential(String field1) {
        this.field1 = field1;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing here, unlike Firebase, which parcels its field.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
