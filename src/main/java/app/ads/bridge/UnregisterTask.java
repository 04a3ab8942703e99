package app.ads.bridge;

import java.util.HashMap;

// Undoes RegisterTask: drops the callback, and stops the frame loop when none is left.
public final class UnregisterTask extends BaseTask {
    public final AdSession registry;
    public final Callback key;

    public UnregisterTask(AdSession adSession, Callback callback) {
        this.registry = adSession;
        this.key = callback;
    }

    @Override
    public final void run() {
        HashMap actions = (HashMap) registry.payload;
        actions.remove(key);
        if (actions.isEmpty()) {
            registry.closed = false;
        }
    }
}
