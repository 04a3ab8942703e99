package app.ads.appopen;

import ads_mobile_sdk.dp;

public class AppOpenAd extends dp {
}
