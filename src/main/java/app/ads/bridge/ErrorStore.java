package app.ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class ErrorStore {
    public HashMap parameters;

    public JSONObject getJson() {
        return new JSONObject(parameters);
    }
}
