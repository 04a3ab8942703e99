package ads_mobile_sdk;

/**
 * Field types of message values.
 */
public enum FieldType {
    STRING,
    MESSAGE
}
