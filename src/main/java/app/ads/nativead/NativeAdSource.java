/*
 * Holds a native ad object that getNativeAd returns unchanged, null until set.
 */
package app.ads.nativead;

public class NativeAdSource {
    public Object nativeAd;

    public Object getNativeAd() {
        return nativeAd;
    }
}
