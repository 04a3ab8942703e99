package app.ads.bridge;

import android.webkit.WebChromeClient;

// A WebChromeClient of the SDK's own, set on probe WebViews so that the search can tell it apart.
public final class ProxyWebChromeClient extends WebChromeClient {
    public final ChromeCallbacks callbacks;

    public ProxyWebChromeClient(ChromeCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
