/*
 * Keeps an ad's load listeners, show listeners, event callbacks and state callbacks in four lists,
 * one per kind; each overload of a picks its list by the argument's type and appends to it.
 */
package ads_mobile_sdk;

import callbacks.AdEventCallback;
import callbacks.AdStateCallback;

import java.util.ArrayList;
import java.util.List;

import listeners.AdLoadListener;
import listeners.AdShowListener;

/**
 * The listeners registered with an ad, by kind. Callers hold its lock while registering.
 */
public final class ListenerRegistry {
    /**
     * Plain ArrayLists with no locking of their own; a listener added twice is kept twice, and
     * null is accepted.
     */
    public final List<AdLoadListener> loadListeners = new ArrayList<>();
    public final List<AdShowListener> showListeners = new ArrayList<>();
    public final List<AdEventCallback> eventCallbacks = new ArrayList<>();
    public final List<AdStateCallback> stateCallbacks = new ArrayList<>();

    public void a(AdLoadListener listener) {
        loadListeners.add(listener);
    }

    public void a(AdShowListener listener) {
        showListeners.add(listener);
    }

    public void a(AdEventCallback callback) {
        eventCallbacks.add(callback);
    }

    public void a(AdStateCallback callback) {
        stateCallbacks.add(callback);
    }
}
