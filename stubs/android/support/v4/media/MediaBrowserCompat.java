// Stand-in for the support media library's MediaBrowserCompat.MediaItem: built from the parcel, keeps nothing of it.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class MediaBrowserCompat {
    public static class MediaItem implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

        public MediaItem(Parcel parcel) {
        }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) {}
    }
}
