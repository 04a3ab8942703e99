// Stand-in for Amazon's ad size (an ad service, not rebuilt): whether it is an interstitial.
package com.amazon.device.ads;

public class DTBAdSize {
    public boolean interstitialAd;

    public boolean isInterstitialAd() {
        return interstitialAd;
    }
}
