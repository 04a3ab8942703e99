package ads_mobile_sdk;

/**
 * The ad formats.
 */
public enum AdFormat {
    APP_OPEN,
    NATIVE,
    REWARDED,
    REWARDED_INTERSTITIAL
}
