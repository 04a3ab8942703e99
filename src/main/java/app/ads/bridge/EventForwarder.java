/*
 * Turns view and WebView interaction callbacks into named script events on a ScriptContext. Every
 * override calls dispatchEvent with an event name and its arguments. When a callback has no second
 * view object, the third slot is null. dispatchEvent formats the name with AdStringUtil.format and
 * makes one synchronous ScriptContext.dispatch call. It passes a four-element list of JSON, view,
 * extra object and activity, so script handlers see the same positions whichever callback fired.
 */
package app.ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import app.ads.util.AdStringUtil;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class EventForwarder extends BridgeBase {

    public final ScriptContext eventManager;
    /**
     * Used as the first flag of ScriptContext.dispatch for every event from this forwarder;
     * ActivityLifecycleTracker always passes true in that position.
     */
    public final boolean reportOnly;

    public EventForwarder(ScriptContext eventManager, boolean reportOnly) {
        super(5);
        this.eventManager = eventManager;
        this.reportOnly = reportOnly;
    }

    @Override
    public final void onLongPress(JSONObject json, View view, AdWebView view2, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, view2, parentActivity);
    }

    @Override
    public final void onDoubleTap(JSONObject json, WebView view, WebBridgeHandler view2, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, view2, parentActivity);
    }

    @Override
    public final void onPageShown(JSONObject json, WebView view, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, null, parentActivity);
    }

    @Override
    public final void onPageHidden(JSONObject json, WebView view, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, null, parentActivity);
    }

    @Override
    public final void onTrackedEvent(JSONObject json, WebView view, AdWebView view2, Object arg3) {
        // The last parameter is typed Object and cast to Activity, so a non-null value of another
        // type throws ClassCastException before dispatch; null passes through.
        dispatchEvent(StringFog.decrypt("", ""), json, view, view2, (Activity) arg3);
    }

    /**
     * Unlike ActivityLifecycleTracker.dispatchEvent, no asynchronous CallEventTask is queued, and
     * the second dispatch flag is always false.
     */
    public final void dispatchEvent(String eventName, JSONObject json, View view, Object extra, Activity activity) {
        String resolvedName = AdStringUtil.format("", "", eventName);
        ScriptContext.dispatch(eventManager, resolvedName, reportOnly, false,
                Arrays.asList(json, view, extra, activity));
    }

    @Override
    public final void onKeyEvent(JSONObject json, WebView view, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, null, parentActivity);
    }

    @Override
    public final void onRendered(JSONObject json, View view, AdWebView view2, Object arg3) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, view2, (Activity) arg3);
    }

    @Override
    public final void onLayout(JSONObject json, WebView view, WebBridgeHandler view2, Object arg3) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, view2, (Activity) arg3);
    }

    @Override
    public final void onFling(JSONObject json, View view, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, null, parentActivity);
    }

    @Override
    public final void onZoom(JSONObject json, View view, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, null, parentActivity);
    }

    @Override
    public final void onDrag(JSONObject json, WebView view, AdWebView view2, Activity parentActivity) {
        dispatchEvent(StringFog.decrypt("", ""), json, view, view2, parentActivity);
    }
}
