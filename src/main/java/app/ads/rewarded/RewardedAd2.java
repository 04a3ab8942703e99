package app.ads.rewarded;

import ads_mobile_sdk.dp;

public class RewardedAd2 extends dp {
}
