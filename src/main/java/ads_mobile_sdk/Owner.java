package ads_mobile_sdk;

// Who owns an ad session's events.
public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
