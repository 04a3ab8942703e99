/*
 * Builds a JSON event record from a ReportConfig and hands it to the bridge's dispatch. The call
 * also passes the config's name, the current ad web view if there is one, and the payload. execute
 * fills in the fields, logs a JSONException instead of failing, and then looks up the view through
 * the bridge's ad state.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReportTask extends BaseTask {
    public final ReportConfig config;
    public final String eventType;
    public final Object payload;

    public EventReportTask(ReportConfig config, String eventType, Object payload) {
        this.config = config;
        this.eventType = eventType;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        ReportConfig conf = config;
        JSONObject jobj = new JSONObject();
        // If put throws, the error is only logged, and the partly filled object is still
        // dispatched below.
        try {
            jobj.put(BridgeKeys.SESSION_ID, conf.sessionId);
            jobj.put(BridgeKeys.SOURCE, StringFog.decrypt("", ""));
            jobj.put(BridgeKeys.EVENT_TYPE, eventType);
            // The flag key is added only when trusted is set; otherwise it is left out rather than
            // written as false.
            if (conf.trusted)
                jobj.put(BridgeKeys.FLAG, true);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            String message = StringFog.decrypt("", "") + e.getLocalizedMessage();
            ErrorLog.log(tag, message);
        }
        AdBridge bridge = conf.holder.bridge;
        AdState state = bridge.adState;
        // adView stays null when there is no ad state, no view reference, or the reference has
        // been cleared, and dispatch then receives null.
        AdWebView adView = null;
        if (state != null) {
            WebViewHolder holder = state.holder;
            Reference ref = holder.viewRef;
            if (ref != null)
                adView = (AdWebView) ref.get();
        }
        bridge.dispatch(jobj, conf.name, adView, payload);
    }
}
