// Stand-in for the support media library's RatingCompat: keeps the style and the value.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

public class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) {}
}
