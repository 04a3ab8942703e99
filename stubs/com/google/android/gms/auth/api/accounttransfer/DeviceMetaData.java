// Stand-in for Play services auth's DeviceMetaData.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class DeviceMetaData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(24);
    public final int field1;
    public final boolean field2;
    public final long field3;
    public final boolean field4;

    public DeviceMetaData(int field1, boolean field2, long field3, boolean field4) {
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
