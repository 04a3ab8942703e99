package ads_mobile_sdk;

// Who owns an ad session's events.
public enum z92 {
    NATIVE,
    JAVASCRIPT,
    NONE
}
