// Stand-in for Play services auth's zzo.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

import ads.operation.AuthParcelCreator;

public class zzo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(20);
    public final Set<Integer> presentFields;
    public final int field1;
    public final List<zzu> field2;
    public final int field3;
    public final zzs field4;

    public zzo(Set<Integer> presentFields, int field1, List<zzu> field2, int field3, zzs field4) {
        this.presentFields = presentFields;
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
