package app.ads;

import async.CacheEntry;
import results.Done;

/**
 * Every hook is optional. The defaults do nothing and return Done.INSTANCE at once.
 */
public interface DefaultCallbacks {
    default Object setEnabled(boolean enabled, CacheEntry callback) {
        return Done.INSTANCE;
    }

    default void reset() {
    }

    default Object setActive(boolean active, CacheEntry callback) {
        return Done.INSTANCE;
    }

    default Object refresh(CacheEntry callback) {
        return Done.INSTANCE;
    }
}
