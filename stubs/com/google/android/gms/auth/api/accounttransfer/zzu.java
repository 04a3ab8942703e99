// Stand-in for Play services auth's zzu.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import ads.operation.AuthParcelCreator;

public class zzu implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(22);
    public final Set<Integer> presentFields;
    public final int field1;
    public final zzw field2;
    public final String field3;
    public final String field4;
    public final String field5;

    public zzu(Set<Integer> presentFields, int field1, zzw field2, String field3, String field4, String field5) {
        this.presentFields = presentFields;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike Play services, whose class writes its fields to the
     * parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
