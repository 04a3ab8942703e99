package ads_mobile_sdk;

/**
 * Configuration keys.
 */
public enum zk2 {
    n,
    p,
    r
}
