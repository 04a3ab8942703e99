// Stand-in for ExoPlayer's TimeSignalCommand.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import fido.parcel.MultiParcelCreator;

public class TimeSignalCommand implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(28);
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    public int describeContents() { return 0; }
    /**
     * Writes nothing in this stub, unlike ExoPlayer, which writes both times to the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {}
}
