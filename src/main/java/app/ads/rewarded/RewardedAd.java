package app.ads.rewarded;

import ads_mobile_sdk.dp;

public class RewardedAd extends dp {
}
