package app.ads.interstitial;

import ads_mobile_sdk.dp;

public class InterstitialAd extends dp {
}
