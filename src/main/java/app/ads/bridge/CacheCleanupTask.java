/*
 * When run, empties the given ConfigCache's entry map, dropping every cached entry at once.
 */
package app.ads.bridge;

public final class CacheCleanupTask extends UncheckedTask {
    public final ConfigCache cache;

    public CacheCleanupTask(ConfigCache cache) {
        this.cache = cache;
    }

    @Override
    public final void execute() {
        cache.entries.clear();
    }
}
