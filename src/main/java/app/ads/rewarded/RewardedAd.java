/*
 * A rewarded ad type that adds nothing to FullScreenAd.
 */
package app.ads.rewarded;

import ads_mobile_sdk.FullScreenAd;

public class RewardedAd extends FullScreenAd {
}
