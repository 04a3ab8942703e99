/*
 * A BaseTask whose run adds the listener to hub.entries under the hub's lock, the same lock
 * ListenerRef holds while copying hub.active.
 */
package app.ads.bridge;

// Records a registered listener in the hub.
public final class RegisterListenerTask extends BaseTask {
    public final ListenerHub hub;
    public final FrameListener listener;

    public RegisterListenerTask(ListenerHub hub, FrameListener listener) {
        this.hub = hub;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (hub) {
            hub.entries.add(listener);
        }
    }
}
