// Stand-in for Yandex's rewarded ad (an ad service, not rebuilt): keeps its listener.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public RewardedAdEventListener adEventListener;

    public void setAdEventListener(RewardedAdEventListener listener) {
        adEventListener = listener;
    }
}
