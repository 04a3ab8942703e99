// Stand-in for Play services auth's zzw.
package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import ads.operation.AuthParcelCreator;

public class zzw implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(23);
    public final Set<Integer> presentFields;
    public final int field1;
    public final String field2;
    public final int field3;
    public final byte[] field4;
    public final PendingIntent field5;
    public final DeviceMetaData field6;

    public zzw(Set<Integer> presentFields, int field1, String field2, int field3, byte[] field4, PendingIntent field5, DeviceMetaData field6) {
        this.presentFields = presentFields;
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
