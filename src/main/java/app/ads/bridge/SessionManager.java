/*
 * Holds a session's script contexts together with its config, state store, logger and settings
 * object. release tears each context down by queuing three cache tasks on the UI thread, removing
 * its activity listener from CurrentActivityTracker, disposing its callback handler and clearing
 * its delegate, then queues a ClearCacheTask for the manager. getCachedName treats the settings'
 * name as a version and picks a value from a versioned map in the config, storing the result in
 * ConfigStore. buildChain links a mediation config to the configs reached through its url.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.ads.callback.CallbackHandler;
import app.ads.util.KeyComparator;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class SessionManager {
    public final Context appContext;
    public final CallableBase settings;
    public final ArrayList entries;
    public final ConfigStore config;
    public final StateStore stateStore;
    public final Logger logger;
    public SessionListener callback;

    public SessionManager(Context context, ConfigStore configStore, StateStore stateStore, Logger logger, CallableBase settings) {
        this.config = configStore;
        this.stateStore = stateStore;
        this.logger = logger;
        this.settings = settings;
        // Keeps the application context, so an Activity passed in is not retained by the manager.
        this.appContext = context.getApplicationContext();
        this.entries = new ArrayList();
    }

    public final void release() {
        ArrayList entries = this.entries;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            ScriptContext scriptContext = (ScriptContext) entries.get(i);
            i++;
            ConfigCache configCache = scriptContext.configCache;
            // These three run in this order: on the main thread runOnUiThread runs each at once,
            // elsewhere it posts them to the main handler, which runs them in posting order.
            ThreadUtils.runOnUiThread(new CacheUnbindTask(configCache));
            ConfigCache configCache2 = scriptContext.configCache;
            ThreadUtils.runOnUiThread(new CacheDetachTask(configCache2));
            ConfigCache configCache3 = scriptContext.configCache;
            ThreadUtils.runOnUiThread(new CacheCleanupTask(configCache3));
            if (scriptContext.activityListener != null) {
                CurrentActivityTracker activityManager = CurrentActivityTracker.getInstance();
                LifecycleCallbacks listener = scriptContext.activityListener;
                // The tracker's listener list is changed under the tracker's own lock.
                synchronized (activityManager) {
                    activityManager.listeners.remove(listener);
                }
                scriptContext.activityListener = null;
            }
            CallbackHandler handler = scriptContext.callbackHandler;
            if (handler != null) {
                handler.dispose();
                scriptContext.callbackHandler = null;
            }
            scriptContext.delegate = null;
        }
        // Queued after every per-entry task, so when posted from a background thread it runs after
        // them.
        ThreadUtils.runOnUiThread(new ClearCacheTask(this));
    }

    /**
     * The last key in KeyComparator(11) order that the version is at or above wins; if that order
     * is ascending, keys 1.0→a and 2.0→b with version 1.5 give a.
     */
    public final String getCachedName() {
        String cachedName = this.settings.getCachedName();
        String resolved = null;
        // An empty name or either reserved value returns null without touching the stored result.
        if (!TextUtils.isEmpty(cachedName) && !StringFog.decrypt("", "").equals(cachedName)
                && !StringFog.decrypt("", "").equals(cachedName)) {
            String version = this.settings.getCachedName();
            ConfigStore config = this.config;
            // The resolved value is computed once from the version map and kept in the config store.
            if (config.resolvedValue == null) {
                JSONObject object = config.json.optJSONObject(ConfigStore.VERSIONED_VALUES_KEY);
                LinkedHashMap map;
                if (object != null) {
                    map = new LinkedHashMap<>();
                    Iterator<String> iterator = object.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        map.put(key, object.optString(key, null));
                    }
                } else {
                    map = null;
                }
                if (map != null) {
                    ArrayList list = new ArrayList<>(map.keySet());
                    Collections.sort(list, new KeyComparator(11));
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        String key = (String) list.get(i);
                        i++;
                        if (BridgeBase.compareVersions(version, key) >= 0) {
                            resolved = (String) map.get(key);
                        }
                    }
                    config.resolvedValue = resolved;
                }
            }
            return config.resolvedValue;
        }
        return null;
    }

    /**
     * Returns a copy, so callers can change the list without affecting the manager's entries.
     */
    public final synchronized ArrayList getEntries() {
        return this.entries != null ? new ArrayList(this.entries) : new ArrayList();
    }

    /**
     * Recursive: each holder, tagged 17, wraps a config and the chain built from the config found
     * under its url, ending at null. If A's url maps to B and B's url maps to nothing, the result
     * is holder(A, holder(B, null)).
     */
    public final DataHolder buildChain(MediationConfig2 mediationConfig2) {
        if (mediationConfig2 != null) {
            return new DataHolder(17, mediationConfig2, buildChain((MediationConfig2) this.config.getMediationConfigs().get(mediationConfig2.url)));
        }
        return null;
    }

}
