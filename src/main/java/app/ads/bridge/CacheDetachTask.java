/*
 * Walks every ConfigCache entry and, for each ActivityTracker, unregisters it from the Application
 * reached through its session's context.
 */
package app.ads.bridge;

import android.app.Application;
import android.content.Context;

// The cache's activity trackers stop hearing the application's activities.
public final class CacheDetachTask extends UncheckedTask {
    public final ConfigCache cache;

    public CacheDetachTask(ConfigCache cache) {
        this.cache = cache;
    }

    @Override
    public final void execute() {
        for (Object entry : cache.entries.values()) {
            // Trackers without a session are skipped, because the application is reached only
            // through the session.
            if (entry instanceof ActivityTracker && ((ActivityTracker) entry).session != null) {
                ActivityTracker tracker = (ActivityTracker) entry;
                ((Application) ((Context) tracker.session.a).getApplicationContext()).unregisterActivityLifecycleCallbacks(tracker);
            }
        }
    }
}
