// Stand-in for Play services app set's zza.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class zza implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(15);
    public final String field1;
    public final String field2;

    public zza(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, which writes the fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
