/*
 * Stores a view event's JSON, its web view, its bridge handler and its view. When the task
 * executes, it passes them unchanged to the forwarder's onDownEvent.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a view event on to the secondary forwarder off the UI thread.
public final class DownEventTask extends UncheckedTask {
    public final WebViewEventForwarder target;
    public final JSONObject json;
    public final WebView webView;
    public final WebBridgeHandler handler;
    public final View view;

    public DownEventTask(WebViewEventForwarder target, JSONObject json, WebView webView, WebBridgeHandler handler, View view) {
        this.target = target;
        this.json = json;
        this.webView = webView;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void execute() {
        target.onDownEvent(json, webView, handler, view);
    }
}
