package app.ads.bridge;

import android.webkit.WebViewClient;

import app.callbacks.ViewClientCallbacks;

// A WebViewClient of the SDK's own, set on probe WebViews so that the search can tell it apart.
public final class ProxyWebViewClient extends WebViewClient {
    public final WebViewClient delegate;
    public final ViewClientCallbacks callbacks;

    public ProxyWebViewClient(WebViewClient delegate, ViewClientCallbacks callbacks) {
        this.delegate = delegate;
        this.callbacks = callbacks;
    }
}
