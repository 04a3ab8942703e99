/*
 * Serves as the hub's frame callback. It copies hub.active while holding the hub's lock, then
 * calls onFrame on each copied listener after releasing it.
 */
package app.ads.bridge;

import java.util.ArrayList;

// The hub's frame callback: tells every active listener.
public final class ListenerRef implements Callback {
    public final ListenerHub hub;

    public ListenerRef(ListenerHub hub) {
        this.hub = hub;
    }

    @Override
    public final void onEvent() {
        ArrayList listeners;
        synchronized (hub) {
            // Because the snapshot is taken under the same lock that RegisterListenerTask uses,
            // listeners that join or leave during onFrame don't disturb this loop. Any element
            // that is not a FrameListener throws ClassCastException.
            listeners = new ArrayList(hub.active);
        }
        for (Object listener : listeners) {
            ((FrameListener) listener).onFrame();
        }
    }
}
