// Stand-in for androidx.webkit's WebViewCompat web message listeners: each listener is a JavaScript object of the
// given name in the WebView whose postMessage(text) reaches it.
package androidx.webkit;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.util.Set;

/**
 * Beyond rejecting an empty set, origin rules are ignored here, unlike androidx, which exposes the
 * object only to frames whose origin matches.
 */
public final class WebViewCompat {
    public interface WebMessageListener {
        void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame);
    }

    public static final class MessagePort {
        private final WebView view;
        public final WebMessageListener listener;

        MessagePort(WebView view, WebMessageListener listener) {
            this.view = view;
            this.listener = listener;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            listener.onPostMessage(view, message, null, true);
        }
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules,
            WebMessageListener listener) {
        if (allowedOriginRules.isEmpty()) {
            throw new IllegalArgumentException("allowedOriginRules is empty");
        }
        webView.addJavascriptInterface(new MessagePort(webView, listener), jsObjectName);
    }

    public static void removeWebMessageListener(WebView webView, String jsObjectName) {
        webView.removeJavascriptInterface(jsObjectName);
    }
}
