// Stand-in for HyBid's VAST media file (an ad service, not rebuilt).
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    public String text;

    public String getText() {
        return text;
    }
}
