/*
 * The only instances are a TINK, b CRUNCHY and c NO_PREFIX, because the private constructor allows
 * no others, and d holds the name.
 */
package Z3;

public final class Variant {
    public static final Variant a = new Variant("TINK");
    public static final Variant b = new Variant("CRUNCHY");
    public static final Variant c = new Variant("NO_PREFIX");
    public final String d;

    private Variant(String name) {
        d = name;
    }
}
