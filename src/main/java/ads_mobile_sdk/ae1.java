package ads_mobile_sdk;

public enum ae1 {
    INVALID_REQUEST
}
