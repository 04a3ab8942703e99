// Stand-in for AppLovin MAX's ad (an ad service, not rebuilt): its creative id.
package com.applovin.mediation;

public class MaxAd {
    public String creativeId;

    public String getCreativeId() {
        return creativeId;
    }
}
