package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ErrorStore {
    public HashMap parameters;

    public JSONObject getJson() {
        return new JSONObject(parameters);
    }

    // Takes the given parameters over the core's, then tells the callback.
    public void load(Context context, LinkedHashMap params, InitCallback callback) {
        parameters.putAll(params);
        callback.onLoaded();
    }
}
