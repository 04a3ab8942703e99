/*
 * Loads a URL string into the WebView held by the holder's viewRef, doing nothing once that
 * reference yields null.
 */
package app.ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WebViewUrlLoader extends BaseTask {
    public final WebViewHolder holder;
    public final String url;

    public WebViewUrlLoader(WebViewHolder webViewHolder, String url) {
        this.holder = webViewHolder;
        this.url = url;
    }

    @Override
    public final void run() {
        WebViewHolder webViewHolder = this.holder;
        WebView webView = (WebView) webViewHolder.viewRef.get();
        // A null view ends the task at once, without building the URL.
        if (webView == null) {
             return;
        }

        // Only load into a view that still has a handler or a root view
        if (webView.getHandler() != null || webView.getRootView() != null) {
             // The loaded string is appendMessage's output built with the url, followed by one
             // fixed suffix.
             StringBuilder sb = new StringBuilder();
             BridgeBase.appendMessage("", "", this.url, sb);
             sb.append(StringFog.decrypt("", ""));
             webView.loadUrl(sb.toString());
         }
    }
}
