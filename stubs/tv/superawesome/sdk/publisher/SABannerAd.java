// Stand-in for SuperAwesome's banner (an ad service, not rebuilt): keeps its listener.
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    public SAInterface listener;

    public void setListener(SAInterface value) {
        listener = value;
    }
}
