/*
 * Captures a swipe's JSON data and the three views involved, so the forwarder's onSwipe can be
 * called later from a task.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a view event on to the secondary forwarder off the UI thread.
public final class SwipeTask extends UncheckedTask {
    public final WebViewEventForwarder target;
    public final JSONObject json;
    public final WebView webView;
    public final AdWebView adView;
    public final View view;

    public SwipeTask(WebViewEventForwarder target, JSONObject json, WebView webView, AdWebView adView, View view) {
        this.target = target;
        this.json = json;
        this.webView = webView;
        this.adView = adView;
        this.view = view;
    }

    @Override
    public void execute() {
        // The fields are passed in construction order with no checks, so a null field reaches
        // onSwipe as is.
        target.onSwipe(json, webView, adView, view);
    }
}
