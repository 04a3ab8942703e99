/*
 * Base for bridges that turn an ad page's reports into calls on a BridgeBase listener. Subclasses
 * find the root view of a WebView, and most send methods pass it as the last argument. parseQuery
 * turns a URL query into JSON. No send method checks listener for null, so it must be set before
 * any event arrives, or a NullPointerException is thrown.
 */
package app.ads.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

// Hands what an ad's page reports on to a listener, with the page's root view.
public abstract class AdBridge {
    public BridgeBase listener;
    public AdState adState;

    public abstract Object findRootView(WebView view);

    /**
     * Splits on "&", keeps only parts that have a key before their first "=", and URL-decodes both
     * sides. For example, "a=1&=x&b&c=d=e" gives {a:"1", c:"d=e"}. A repeated key keeps its last
     * value, and an empty query gives an empty object.
     */
    public static JSONObject parseQuery(AdBridge bridge, String query) {
        JSONObject json = new JSONObject();
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                try {
                    json.put(Uri.decode(part.substring(0, eq)), Uri.decode(part.substring(eq + 1)));
                } catch (JSONException ignored) {
                }
            }
        }
        return json;
    }

    public String getViewKey(WebView webView) {
        // The key is the hex form of the WebView's hashCode, so two views with equal hashes get
        // the same key.
        return Integer.toHexString(webView.hashCode());
    }

    public void dispatch(JSONObject json, String name, AdWebView adView, Object payload) {
        // Passes adView in both view positions with payload last, and looks up no root view.
        listener.onTrackedEvent(json, adView, adView, payload);
    }

    public void onViewReady(WebView webView) {
        // Reports an empty JSON object with no handler.
        listener.onRendered(new JSONObject(), webView, null, findRootView(webView));
    }

    public void sendResult(JSONObject json, WebView webView, String key) {
        listener.onTrackedEvent(json, webView, null, findRootView(webView));
    }

    public void sendAdData(JSONObject json, WebView webView, AdWebView adView, String key) {
        listener.onTrackedEvent(json, webView, adView, findRootView(webView));
    }

    public void sendParams(JSONObject json, WebView webView, String key) {
        // sendParams and sendMessage report through onLayout, not onTrackedEvent, and differ only
        // in the handler they pass.
        listener.onLayout(json, webView, null, findRootView(webView));
    }

    public void sendMessage(JSONObject json, WebView webView, WebBridgeHandler handler, String key) {
        listener.onLayout(json, webView, handler, findRootView(webView));
    }
}
