package ads_mobile_sdk;

/**
 * The part of an ad that keeps its listeners.
 */
public final class AdComponent {
    private final ListenerRegistry listeners = new ListenerRegistry();

    public ListenerRegistry j() {
        return listeners;
    }
}
