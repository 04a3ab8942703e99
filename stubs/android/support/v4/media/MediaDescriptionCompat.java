// Stand-in for the support media library's MediaDescriptionCompat: wraps the platform description.
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

/**
 * writeToParcel writes nothing here, unlike the support library, which writes the description into
 * the parcel.
 */
public class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);
    public final MediaDescription description;

    private MediaDescriptionCompat(MediaDescription description) {
        this.description = description;
    }

    public static MediaDescriptionCompat fromMediaDescription(MediaDescription description) {
        return description == null ? null : new MediaDescriptionCompat(description);
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
