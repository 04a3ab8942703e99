package ads_mobile_sdk;

/**
 * The id of a program fetch.
 */
public final class k92 {
    public final String a;

    public k92(String a) {
        this.a = a;
    }
}
