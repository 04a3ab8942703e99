// Stand-in for Play services base's MethodInvocation.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * Keeps the nine constructor values as they are; writeToParcel writes nothing here, unlike Play
 * services, which writes each field.
 */
public class MethodInvocation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);
    public final int field1;
    public final int field2;
    public final int field3;
    public final long field4;
    public final long field5;
    public final String field6;
    public final String field7;
    public final int field8;
    public final int field9;

    public MethodInvocation(int field1, int field2, int field3, long field4, long field5, String field6, String field7, int field8, int field9) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
