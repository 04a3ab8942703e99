// Stand-in for Ogury's rewarded ad (an ad service, not rebuilt): keeps its listener.
package com.ogury.ad;

public class OguryRewardedAd {
    public OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener value) {
        listener = value;
    }
}
