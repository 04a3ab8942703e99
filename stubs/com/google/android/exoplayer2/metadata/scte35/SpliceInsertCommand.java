// Stand-in for ExoPlayer's SpliceInsertCommand: built from the parcel, keeps nothing of it.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class SpliceInsertCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(25);

    public SpliceInsertCommand(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
