// Stand-in for AppLovin's ad (an ad service, not rebuilt): its size and type.
package com.applovin.sdk;

public class AppLovinAd {
    public AppLovinAdSize size;
    public AppLovinAdType type;

    public AppLovinAdSize getSize() {
        return size;
    }

    public AppLovinAdType getType() {
        return type;
    }
}
