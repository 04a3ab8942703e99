/*
 * Calls stopTracking on every ViewTracker found among the ConfigCache's entry values; entries of
 * other types are left as they are.
 */
package app.ads.bridge;

// The cache's view trackers stop following their views.
public final class CacheUnbindTask extends UncheckedTask {
    public final ConfigCache cache;

    public CacheUnbindTask(ConfigCache cache) {
        this.cache = cache;
    }

    @Override
    public final void execute() {
        for (Object entry : cache.entries.values()) {
            if (entry instanceof ViewTracker) {
                ((ViewTracker) entry).stopTracking();
            }
        }
    }
}
