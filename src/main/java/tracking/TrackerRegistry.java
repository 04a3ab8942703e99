/*
 * A lazily created singleton with no state; getInstance is synchronized, so concurrent first calls
 * share one instance.
 */
package tracking;

public final class TrackerRegistry {
    private static TrackerRegistry instance;

    private TrackerRegistry() {
    }

    public static synchronized TrackerRegistry getInstance() {
        if (instance == null) {
            instance = new TrackerRegistry();
        }
        return instance;
    }
}
