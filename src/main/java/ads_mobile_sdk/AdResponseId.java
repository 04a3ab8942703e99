package ads_mobile_sdk;

/**
 * Names one ad response: its id a, its pool b and its list c.
 */
public final class AdResponseId {
    public final String a;
    public final Enum<?> b;
    public final String c;

    public AdResponseId(String a, Enum<?> b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
