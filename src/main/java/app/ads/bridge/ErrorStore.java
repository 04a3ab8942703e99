package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ErrorStore {
    public static final String TAG = StringFog.decrypt("", "");
    public HashMap parameters;
    public final HashMap errors = new HashMap();
    public final HashMap adapters = new HashMap();
    public final AtomicBoolean stopped = new AtomicBoolean();
    public ErrorListener errorListener;

    public JSONObject getJson() {
        return new JSONObject(parameters);
    }

    // Takes the given parameters over the core's, then tells the callback.
    public void load(Context context, LinkedHashMap params, InitCallback callback) {
        parameters.putAll(params);
        callback.onLoaded();
    }

    // Loads an adapter's function table under its key, then runs the next step.
    public void load(Context context, String key, String name, SdkAdapter adapter, Task2 next) {
        CallableBase factory = adapter.createFactory();
        synchronized (this) {
            adapters.put(key, factory);
        }
        if (next != null) {
            next.run();
        }
    }
}
