/*
 * Stores a JSON config in the cache's entries map under the key from ConfigCache.keyFor. A new key
 * gets a fresh entry and a known key has its entry updated, then the listener is attached.
 */
package app.ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class CacheUpdateTask extends UncheckedTask {

    public final JSONObject json;
    public final DualDispatchAdapter listener;
    public final ConfigCache cache;

    public CacheUpdateTask(ConfigCache cache, JSONObject json, DualDispatchAdapter listener) {
        this.cache = cache;
        this.json = json;
        this.listener = listener;
    }

    @Override
    public void run() {
        JSONObject json = this.json;
        DualDispatchAdapter listener = this.listener;

        ConfigCache cache = this.cache;
        String fileName = ConfigCache.keyFor(cache, json);

        HashMap map = cache.entries;

        CacheEntry entry = (CacheEntry) map.get(fileName);
        if (entry == null) {
            entry = new CacheEntry(json);
            map.put(fileName, entry);
        } else {
            entry.update(json);
        }
        // The listener is set on both paths, so each run replaces any listener that an earlier
        // task attached to the same entry.
        entry.listener = listener;
    }
}
