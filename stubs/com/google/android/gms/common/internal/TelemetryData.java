// Stand-in for Play services base's TelemetryData.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike Play services, which writes both fields.
 */
public class TelemetryData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(26);
    public final int field1;
    public final List<MethodInvocation> field2;

    public TelemetryData(int field1, List<MethodInvocation> field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
