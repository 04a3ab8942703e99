/*
 * Treats an adapter as disabled exactly when getAdapterClass returns null.
 */
package app.ads.bridge;

public final class AdapterFilter {
    public static boolean isDisabled(SdkAdapter adapter) {
        return adapter.getAdapterClass() == null;
    }
}
