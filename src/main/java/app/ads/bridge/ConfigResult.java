package app.ads.bridge;

import org.json.JSONObject;

// The config a beacon's endpoint answers with.
public final class ConfigResult implements Target {
    public final String id;
    public final JSONObject config;

    public ConfigResult(String id, JSONObject config) {
        this.id = id;
        this.config = config;
    }
}
