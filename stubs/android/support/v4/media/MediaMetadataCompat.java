// Stand-in for the support media library's MediaMetadataCompat: built from the parcel, keeps nothing of it.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class MediaMetadataCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public MediaMetadataCompat(Parcel parcel) {
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
