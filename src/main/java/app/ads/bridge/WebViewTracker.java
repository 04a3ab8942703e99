/*
 * collectWebViews gathers the WebView instances under a root into the caller's list. bindViews
 * then records each of them against that root. trackLoad forwards a load event's JSON and view to
 * the listener along with the root.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

// Finds the WebViews under a laid-out view, binds them once and reports each to its listener.
public final class WebViewTracker {
    public final BaseConfig settings;
    public final BridgeBase listener;
    /**
     * Weak keys let the map drop a bound view once nothing else holds it; binding the same view
     * again maps it to the newer root.
     */
    public final WeakHashMap bound = new WeakHashMap();

    public WebViewTracker(BaseConfig settings, BridgeBase listener) {
        this.settings = settings;
        this.listener = listener;
    }

    public void collectWebViews(Object root, ArrayList results) {
        ViewUtils.collectMatchingViews((View) root, WebView.class, null, false, false, null, null, results);
    }

    /**
     * Returns the root as is; a root that is not a View throws ClassCastException.
     */
    public View findView(Object root) {
        return (View) root;
    }

    public void bindViews(Object root, ArrayList views) {
        for (Object view : views) {
            bound.put(view, root);
        }
    }

    public void trackLoad(JSONObject json, WebView webView, Object root) {
        listener.onTrackedEvent(json, webView, null, root);
    }
}
