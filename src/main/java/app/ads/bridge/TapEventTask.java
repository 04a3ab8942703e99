package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a view event on to the secondary forwarder off the UI thread.
public final class TapEventTask extends UncheckedTask {
    public final WebViewEventForwarder target;
    public final JSONObject json;
    public final WebView webView;
    public final View view;

    public TapEventTask(WebViewEventForwarder target, JSONObject json, WebView webView, View view) {
        this.target = target;
        this.json = json;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public void execute() {
        target.onTapEvent(json, webView, view);
    }
}
