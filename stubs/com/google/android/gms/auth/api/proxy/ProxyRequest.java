// Stand-in for Play services auth's ProxyRequest.
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * Keeps the constructor values; writeToParcel writes nothing here, unlike Play services, which
 * writes each field.
 */
public class ProxyRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);
    public final int field1000;
    public final String field1;
    public final int field2;
    public final long field3;
    public final byte[] field4;
    public final Bundle field5;

    public ProxyRequest(int field1000, String field1, int field2, long field3, byte[] field4, Bundle field5) {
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
