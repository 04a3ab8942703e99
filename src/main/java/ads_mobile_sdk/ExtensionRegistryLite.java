package ads_mobile_sdk;

/**
 * The message extensions known when parsing; none are.
 */
public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite b() {
        return EMPTY;
    }
}
