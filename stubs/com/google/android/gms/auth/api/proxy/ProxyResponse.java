// Stand-in for Play services auth's ProxyResponse.
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * Keeps the constructor values; writeToParcel writes nothing here, unlike Play services, which
 * writes each field.
 */
public class ProxyResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);
    public final int field1000;
    public final int field1;
    public final PendingIntent field2;
    public final int field3;
    public final Bundle field4;
    public final byte[] field5;

    public ProxyResponse(int field1000, int field1, PendingIntent field2, int field3, Bundle field4, byte[] field5) {
        this.field1000 = field1000;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
