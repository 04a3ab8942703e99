// Stand-in for ExoPlayer's SpliceNullCommand.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class SpliceNullCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(26);

    public SpliceNullCommand() {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
