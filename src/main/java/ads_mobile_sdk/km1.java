package ads_mobile_sdk;

/** A wire enum: a(number) gives the value with that number, null for an unknown one. */
public enum km1 {
    UNSPECIFIED,
    UNRECOGNIZED;

    public static km1 a(int number) {
        return number == 0 ? UNSPECIFIED : null;
    }
}
