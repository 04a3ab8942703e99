/*
 * An enum with the single constant APP_OPEN, ordinal zero.
 */
package ads_mobile_sdk;

public enum u8 {
    APP_OPEN
}
