package ads_mobile_sdk;

// The creative type of an ad session.
public enum t00 {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
