/*
 * Keeps adapter function tables keyed by SDK name and routes each named call to every table that
 * defines that name. Tables are added and read under the store's lock; the other load merges init
 * parameters, which getJson exposes.
 */
package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ErrorStore {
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
    public void load(Context context, String key, String name, SdkAdapter adapter, UncheckedTask next) {
        CallableBase factory = adapter.createFactory();
        synchronized (this) {
            // A second load under the same key replaces the earlier table.
            adapters.put(key, factory);
        }
        if (next != null) {
            next.run();
        }
    }

    // Calls the named function of each loaded adapter that has it.
    public void handle(String name, List args) {
        ArrayList factories;
        synchronized (this) {
            // Copies the tables while holding the lock, then calls them outside it, so handlers
            // run without the store's lock and a concurrent load does not wait for them.
            factories = new ArrayList(adapters.values());
        }
        for (Object factory : factories) {
            CallableBase table = (CallableBase) factory;
            if (table.handlers == null) table.handlers = table.buildHandlers();
            // Each table gets its own copy of the arguments, so a handler that changes its list
            // leaves the next table's input intact.
            if (table.handlers.containsKey(name)) table.invoke(null, name, new ArrayList(args), null, null);
        }
    }

    public void initAdapter(Context context, String sdkKey, String placementId, SdkAdapter adapter, AdapterInitCallback callback) {
        // The SDK name becomes the table's key, and the callback runs as the next step.
        load(context, adapter.getSdkName(), placementId, adapter, callback);
    }
}
