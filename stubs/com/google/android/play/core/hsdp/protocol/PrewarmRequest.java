// Stand-in for Play Core's PrewarmRequest: built from the parcel, keeps nothing of it.
package com.google.android.play.core.hsdp.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import ads.operation.AuthParcelCreator;

public class PrewarmRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthParcelCreator(14);

    public PrewarmRequest(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
