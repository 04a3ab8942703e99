/*
 * Creates or updates the ActivityTracker cached for one JSON config. The cache key comes from
 * ConfigCache.keyFor. A missing entry gets a fresh tracker stored under that key, and an existing
 * one gets the new session. On both paths the JSON is parsed into a new AdConfigParser that
 * becomes both config and settings, a background ClassLoadTask is started for the tracker, and the
 * store and the listener are replaced.
 */
package app.ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class ActivityTrackerUpdateTask extends UncheckedTask {
    public final ConfigCache cache;
    public final JSONObject params;
    public final android.support.v4.media.session.t_2 session;
    public final ConfigStore store;
    public final LifecycleCallbacks handler;

    public ActivityTrackerUpdateTask(ConfigCache configCache, JSONObject json, android.support.v4.media.session.t_2 session, ConfigStore configStore, LifecycleCallbacks handlerCallback) {
        this.cache = configCache;
        this.params = json;
        this.session = session;
        this.store = configStore;
        this.handler = handlerCallback;
    }

    @Override
    public final void execute() {
        JSONObject json = this.params;
        ConfigCache configCache = this.cache;
        // Two configs that yield the same key share one tracker, and the later update overwrites
        // the parser of the earlier one.
        String key = ConfigCache.keyFor(configCache, json);
        HashMap hashMap = configCache.entries;

        ActivityTracker tracker = (ActivityTracker) hashMap.get(key);
        if (tracker == null) {
            tracker = new ActivityTracker(session);
            // A new tracker starts with every state flag false.
            tracker.tracking = false;
            tracker.resumed = false;
            tracker.paused = false;
            tracker.stopped = false;
            AdConfigParser parser = new AdConfigParser(json);
            tracker.config = parser;
            tracker.settings = parser;
            ThreadUtils.runInBackground(new ClassLoadTask(tracker));
            hashMap.put(key, tracker);
        } else {
            tracker.session = session;
            AdConfigParser parser = new AdConfigParser(json);
            tracker.config = parser;
            tracker.settings = parser;
            ThreadUtils.runInBackground(new ClassLoadTask(tracker));
        }
        // Holder and listener are assigned on both paths and replace any earlier values, including
        // with null.
        tracker.holder = store;
        tracker.listener = handler;
    }
}
