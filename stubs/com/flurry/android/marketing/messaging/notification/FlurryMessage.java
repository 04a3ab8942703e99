// Stand-in for Flurry Marketing's FlurryMessage: built from the parcel, keeps nothing of it.
package com.flurry.android.marketing.messaging.notification;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class FlurryMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public FlurryMessage(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
