// Stand-in for the GMA SDK's rewarded video ad (an ad service, not rebuilt).
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    public Object rewardedVideoAdListener;

    public Object getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }
}
