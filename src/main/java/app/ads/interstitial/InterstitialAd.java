/*
 * An interstitial ad type that adds nothing to FullScreenAd.
 */
package app.ads.interstitial;

import ads_mobile_sdk.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
}
