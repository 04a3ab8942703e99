package ads_mobile_sdk;

/**
 * The ad formats.
 */
public enum av2 {
    APP_OPEN,
    NATIVE,
    REWARDED,
    REWARDED_INTERSTITIAL
}
