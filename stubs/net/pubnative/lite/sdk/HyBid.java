// Stand-in for HyBid's entry point (an ad service, not rebuilt): the app token it was given.
package net.pubnative.lite.sdk;

public class HyBid {
    public static String appToken;

    public static String getAppToken() {
        return appToken;
    }
}
