/*
 * Background task that stores a forwarding action for a callback in the session's payload map and
 * then asks the session to flush.
 */
package app.ads.bridge;

import java.util.HashMap;

public final class RegisterTask extends BaseTask {
    public final AdSession registry;
    public final Callback key;

    public RegisterTask(AdSession adSession, Callback callback) {
        this.registry = adSession;
        this.key = callback;
    }

    @Override
    public final void run() {
        AdSession adSession = this.registry;
        ((HashMap) adSession.payload).put(this.key, new ForwardingAction(this));
        AdSession.postFlush(adSession);
    }
}
