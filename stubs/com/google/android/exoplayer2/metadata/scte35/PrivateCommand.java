// Stand-in for ExoPlayer's PrivateCommand: built from the parcel, keeps nothing of it.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class PrivateCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(24);

    public PrivateCommand(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
