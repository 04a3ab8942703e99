/*
 * Each callback takes the event's JSON, the view and an activity typed as Object; WebViewState
 * fills that activity from ViewUtils.findActivity.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Receives the events of a tracked web view.
public interface WebCommandHandler {
    void onFormSubmit(JSONObject json, WebView webView, FormReply reply, Object activity);

    void onResourceLoaded(JSONObject json, WebView webView, ViewEventParams params, Object activity);

    /**
     * WebViewState passes null for params here.
     */
    void onPageStarted(JSONObject json, View view, ViewEventParams params, Object activity);

    void onScriptRun(JSONObject json, View view, Object activity);

    void onViewUpdated(JSONObject json, WebView webView, Object activity);

    void onPageFinished(JSONObject json, View view, Object activity);

    void onPageLoaded(JSONObject json, WebView webView, Object activity);

    void onUrlChanged(JSONObject json, WebView webView, Object activity);
}
