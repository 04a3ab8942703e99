// Stand-in for Play services auth's AuthorizationResult.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import auth.parcel.ParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class AuthorizationResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final String field1;
    public final String field2;
    public final String field3;
    public final List<String> field4;
    public final GoogleSignInAccount field5;
    public final PendingIntent field6;

    public AuthorizationResult(String field1, String field2, String field3, List<String> field4, GoogleSignInAccount field5, PendingIntent field6) {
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
