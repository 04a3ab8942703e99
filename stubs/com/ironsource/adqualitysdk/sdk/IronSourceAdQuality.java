// Stand-in for ironSource's ad quality SDK entry (its version only) (an ad service, not rebuilt).
package com.ironsource.adqualitysdk.sdk;

public class IronSourceAdQuality {
    public static String getSDKVersion() {
        return "1.0.0";
    }
}
