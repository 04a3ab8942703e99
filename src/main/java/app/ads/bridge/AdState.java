package app.ads.bridge;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

// The ad that a bridge's page belongs to: one per WebView, kept until it is closed.
public final class AdState {
    public static final Map instances = new WeakHashMap();
    public final String name;
    public WebViewHolder holder;

    public AdState(WebView webView, String name) {
        this.name = name;
        this.holder = new WebViewHolder(webView);
    }

    // Forgets this WebView's state: the next request for it starts a new one.
    public void close() {
        WebView webView = (WebView) holder.viewRef.get();
        if (webView != null && instances.get(webView) == this) {
            instances.remove(webView);
        }
    }
}
