package ads_mobile_sdk;

/**
 * Field types of message values.
 */
public enum cs3 {
    STRING,
    MESSAGE
}
