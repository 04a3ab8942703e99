// Stand-in for ExoPlayer's DrmInitData: built from the parcel, keeps nothing of it.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class DrmInitData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(25);

    public DrmInitData(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
