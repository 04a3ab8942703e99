/*
 * Process-wide hub that tracks active frame listeners and ties them to the AdSession through one
 * shared callback. register adds a listener under the hub's lock and then, on background threads,
 * registers the callback with the session and hands the listener on. unregister removes the
 * listener, and once none are left it unregisters the callback in the background.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ListenerHub {
    public static ListenerHub instance;
    public final ArrayList entries = new ArrayList<>();
    public final ArrayList active = new ArrayList<>();
    public final ListenerRef callback;

    static {
        StringFog.decrypt("", "");
    }

    public ListenerHub() {
        this.callback = new ListenerRef(this);
    }

    /**
     * Lazily creates the single instance; the method lock stops two threads from each creating
     * one.
     */
    public static synchronized ListenerHub getInstance() {
        if (instance == null) {
            instance = new ListenerHub();
        }
        return instance;
    }

    public final void unregister(FrameListener adListener2) {
        synchronized (this) {
            this.active.remove(adListener2);
            // Only an empty list triggers unregistering the callback, so it happens when the last
            // listener goes, or on any removal while the list is already empty.
            if (this.active.size() == 0) {
                AdSession instance = AdSession.getInstance();
                ListenerRef listenerRef = this.callback;
                instance.getClass();
                ThreadUtils.runInBackground(new UnregisterTask(instance, listenerRef));
            }
        }
    }

    public final void register(FrameListener adListener2) {
        synchronized (this) {
            this.active.add(adListener2);
        }
        // The session work runs outside the lock. The callback is registered again on every call,
        // but RegisterTask stores it in a HashMap keyed by the callback, so repeats replace one
        // entry.
        AdSession instance = AdSession.getInstance();
        ListenerRef listenerRef = this.callback;
        instance.getClass();
        ThreadUtils.runInBackground(new RegisterTask(instance, listenerRef));
        ThreadUtils.runInBackground(new RegisterListenerTask(this, adListener2));
    }
}
