package ads_mobile_sdk;

/**
 * The message extensions known when parsing; none are.
 */
public final class ul0 {
    private static final ul0 EMPTY = new ul0();

    public static ul0 b() {
        return EMPTY;
    }
}
