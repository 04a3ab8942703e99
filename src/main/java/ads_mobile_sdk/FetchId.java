package ads_mobile_sdk;

/**
 * The id of a program fetch.
 */
public final class FetchId {
    public final String a;

    public FetchId(String a) {
        this.a = a;
    }
}
