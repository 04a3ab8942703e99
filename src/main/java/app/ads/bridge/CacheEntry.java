package app.ads.bridge;

import org.json.JSONObject;

// One cached config and the adapter that hears its events.
public final class CacheEntry {
    public JSONObject json;
    public DualDispatchAdapter listener;

    public CacheEntry(JSONObject json) {
        this.json = json;
    }

    public void update(JSONObject json) {
        this.json = json;
    }
}
