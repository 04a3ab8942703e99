/*
 * Reaches the ActivityTracker through the owning ClassLoadTask and registers it for the
 * Application's activity lifecycle callbacks.
 */
package app.ads.bridge;

import android.app.Application;
import android.content.Context;

// Once the tracked class is loaded, the tracker follows the application's activities.
public final class ClassInitTask extends UncheckedTask {
    public final ClassLoadTask owner;

    public ClassInitTask(ClassLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ActivityTracker tracker = owner.owner;
        Application application = (Application) ((Context) tracker.session.a).getApplicationContext();
        // Unregistering first keeps a repeated run from registering the same tracker twice, so
        // each lifecycle event reaches it only once.
        application.unregisterActivityLifecycleCallbacks(tracker);
        application.registerActivityLifecycleCallbacks(tracker);
    }
}
