package app.ads.bridge;

import android.webkit.WebView;

// What a page in a WebView tells the bridge.
public interface WebEventListener {
    void onPageLoaded(WebView webView);

    void handleCommand(WebView webView, String url, String command);

    void notifyPage(WebView webView, String data);

    void postCommand(WebView webView, String command, boolean fromPage);
}
