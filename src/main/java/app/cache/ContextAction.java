/*
 * Sets up launch state from a bit mask. Any nonzero mode registers callbacks for the context with
 * Launcher, bit 1 marks LaunchState as requested, and bit 2 enables DeferredFlags, so mode 3 does
 * all three.
 */
package app.cache;

import app.ads.bridge.UncheckedTask;

import android.content.Context;

public final class ContextAction extends UncheckedTask {
    public final int mode;
    public final Context context;

    public ContextAction(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    @Override public final void run() {
        int m = this.mode;
        if (m != 0) {
            Launcher.getInstance().registerCallbacks(this.context, null);
        }
        if ((m & 1) == 1) {
            LaunchState manager = LaunchState.getInstance();
            manager.requested = true;
            // apply runs now only if the state is already ready. Otherwise only the requested flag
            // is left set.
            if (manager.ready) {
                manager.apply();
            }
        }
        if ((m & 2) == 2) {
            DeferredFlags.getInstance().enabled = true;
        }
    }
}
