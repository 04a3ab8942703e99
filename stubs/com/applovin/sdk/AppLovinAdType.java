// Stand-in for AppLovin's ad type (an ad service, not rebuilt).
package com.applovin.sdk;

public class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
