/*
 * Builds one event from the payload and sends it off on a background thread. It updates the
 * reporter's counters, then stamps the event with its name and a sequence number. It fills the
 * source name and alias from the extras or from fallbacks, lets the reporter prepare the result,
 * and runs EventDispatchTask on it.
 */
package app.ads.bridge;

import android.text.TextUtils;

import app.cache.PluginHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSendTask extends BaseTask {
    public final String eventName;
    public final JSONObject extras;
    public final boolean notify;
    public final JSONObject payload;
    public final PluginHandler callback;
    public final EventReporter parent;

    public EventSendTask(EventReporter reporter, String eventName, JSONObject payload, JSONObject extras, boolean notify, PluginHandler pluginHandler) {
        this.parent = reporter;
        this.eventName = eventName;
        this.payload = payload;
        this.extras = extras;
        this.notify = notify;
        this.callback = pluginHandler;
    }

    @Override
    public final void execute() throws JSONException {
        String countedName = StringFog.decrypt("", "");
        String name = this.eventName;
        if (name.equals(countedName)) {
             // Only events whose name equals one fixed name are counted here; every event still
             // advances the sequence below.
             this.parent.matchedCount++;
        }

        EventReporter reporter = this.parent;
        // Post-increment: the event carries the value before the bump, so a reporter at 4 stamps
        // this event 4 and moves to 5.
        int i = reporter.sequence;
        reporter.sequence = i + 1;

        JSONObject event = JsonUtils.copy(this.payload, false);
        event.put(StringFog.decrypt("", ""), name);
        event.put(StringFog.decrypt("", ""), i);

        String defaultSource = StringFog.decrypt("", "");
        JSONObject extrasObject = this.extras;
        String source = defaultSource;
        if (extrasObject != null) {
             // A missing source key gives optString's empty string, which the check below
             // replaces. The passthrough defaults to null, and JSONObject.put with null removes
             // the key.
             source = extrasObject.optString(EventKeys.sourceKey);
             event.put(EventKeys.passthroughKey, extrasObject.optString(EventKeys.passthroughKey, null));
        }

        if (TextUtils.isEmpty(source)) {
             source = StringFog.decrypt("", "");
        }

        event.put(EventKeys.nameKey, source);
        // An alias already in the payload is kept; only a missing alias takes the source name.
        if (!event.has(EventKeys.aliasKey)) {
             event.put(EventKeys.aliasKey, source);
        }

        boolean equals = name.equals(StringFog.decrypt("", ""));
        // The last flag is true only for one fixed event name.
        JSONObject prepared = this.parent.prepareEvent(event, this.notify, true, equals);
        ThreadUtils.runInBackground(new EventDispatchTask(this, prepared));
    }
}
