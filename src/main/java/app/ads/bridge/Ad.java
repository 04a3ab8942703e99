/*
 * Abstract base whose final methods each pass one page or view event, with its JSON, its WebView
 * or View and its activity, to the ResultCallback in owner. Subclasses provide only getName2.
 */
package app.ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands what a tracker finds to its owner, when one is set.
public abstract class Ad {
    /**
     * Read on every call, so replacing it redirects later events. Events that arrive while it is
     * null are dropped, not queued.
     */
    public ResultCallback owner;

    public abstract String getName2(Object object);

    /**
     * The activity arrives as an Object here, while the WebView events take an Activity.
     */
    public final void notifyView(JSONObject json, View view, Object activity) {
        if (owner != null) owner.notifyView(json, view, activity);
    }

    /**
     * The reply is passed to the owner as given.
     */
    public final void onFormSubmit(JSONObject json, WebView webView, FormReply reply, Activity activity) {
        if (owner != null) owner.onFormSubmit(json, webView, reply, activity);
    }

    /**
     * This event and onPageStarted also carry a ViewEventParams, which the owner receives as
     * given.
     */
    public final void onResourceLoaded(JSONObject json, WebView webView, ViewEventParams params, Activity activity) {
        if (owner != null) owner.onResourceLoaded(json, webView, params, activity);
    }

    public final void onPageStarted(JSONObject json, WebView webView, ViewEventParams params, Activity activity) {
        if (owner != null) owner.onPageStarted(json, webView, params, activity);
    }

    public final void onScriptRun(JSONObject json, WebView webView, Activity activity) {
        if (owner != null) owner.onScriptRun(json, webView, activity);
    }

    public final void onViewUpdated(JSONObject json, WebView webView, Activity activity) {
        if (owner != null) owner.onViewUpdated(json, webView, activity);
    }

    public final void onPageFinished(JSONObject json, WebView webView, Activity activity) {
        if (owner != null) owner.onPageFinished(json, webView, activity);
    }

    public final void onPageLoaded(JSONObject json, WebView webView, Activity activity) {
        if (owner != null) owner.onPageLoaded(json, webView, activity);
    }

    public final void onUrlChanged(JSONObject json, WebView webView, Activity activity) {
        if (owner != null) owner.onUrlChanged(json, webView, activity);
    }
}
