/*
 * Stores or refreshes a ViewTracker in the config cache's entries map, under a key derived from
 * the JSON payload, and then points that tracker at the result callback.
 */
package app.ads.bridge;

import app.cache.SecureFileStore;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigUpdateTask extends UncheckedTask {
    public final ConfigCache manager;
    public final JSONObject payload;
    public final SecureFileStore listener;

    public ConfigUpdateTask(ConfigCache configCache, JSONObject jSONObject, SecureFileStore secureFileStore, ResultCallback resultCallback) {
        this.manager = configCache;
        this.payload = jSONObject;
        this.listener = secureFileStore;
        this.callback = resultCallback;
    }
    public final ResultCallback callback;

    @Override
    public final void run() {
        // keyFor derives the key from the payload, so two payloads that give the same key share
        // one tracker.
        String key = ConfigCache.keyFor(this.manager, this.payload);
        HashMap hashMap = this.manager.entries;
        ViewTracker viewTracker = (ViewTracker) hashMap.get(key);
        SecureFileStore secureFileStore = this.listener;
        ResultCallback resultCallback = this.callback;
        // A new key gets a fresh tracker; an existing tracker keeps its identity and only has its
        // config rebuilt from the payload and its callback replaced by the file store.
        if (viewTracker == null) {
            viewTracker = new ViewTracker(this.payload, secureFileStore);
            hashMap.put(key, viewTracker);
        } else {
            viewTracker.config = new ViewTrackerConfig(this.payload);
            viewTracker.callback = secureFileStore;
        }
        // This runs in both branches, so the most recent update for a key decides which
        // ResultCallback the tracker holds.
        viewTracker.owner = resultCallback;
    }
}
