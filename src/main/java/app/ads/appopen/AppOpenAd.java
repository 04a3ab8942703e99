/*
 * Declares an app open ad type that adds nothing to FullScreenAd.
 */
package app.ads.appopen;

import ads_mobile_sdk.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
}
