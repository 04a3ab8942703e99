// Stand-in for Firebase Auth's zze.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;
import com.google.android.gms.internal.firebase_auth_api.zzahr;

public class zze implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(11);
    public final String field1;
    public final String field2;
    public final String field3;
    public final zzahr field4;
    public final String field5;
    public final String field6;
    public final String field7;

    public zze(String field1, String field2, String field3, zzahr field4, String field5, String field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Firebase's class, which writes its fields into the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
