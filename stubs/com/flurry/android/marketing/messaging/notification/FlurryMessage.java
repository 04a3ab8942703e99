// Stand-in for Flurry Marketing's FlurryMessage: built from the parcel, keeps nothing of it;
// title, body, click action and app data are the notification's.
package com.flurry.android.marketing.messaging.notification;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import java.util.Map;

public class FlurryMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);
    public String title;
    public String body;
    public String clickAction;
    public Map<String, String> appData;

    public FlurryMessage(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
