// Stand-in for Play services auth's zzs.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.operation.AuthParcelCreator;

public class zzs implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(21);
    public final int field1;
    public final List<String> field2;
    public final List<String> field3;
    public final List<String> field4;
    public final List<String> field5;
    public final List<String> field6;

    public zzs(int field1, List<String> field2, List<String> field3, List<String> field4, List<String> field5, List<String> field6) {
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
