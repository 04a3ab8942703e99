package ads_mobile_sdk;

/**
 * The ad formats.
 */
public enum av2 {
}
