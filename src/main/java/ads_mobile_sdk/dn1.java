package ads_mobile_sdk;

/**
 * The types of a map field: key type a, value type b and the default value c.
 */
public final class dn1 {
    public final cs3 a;
    public final cs3 b;
    public final Object c;

    public dn1(cs3 a, cs3 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
