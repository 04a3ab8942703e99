/*
 * Holds one web view's tracking settings. Once attach is called, each page start and finish
 * reaches callback as JSON carrying the url and viewId. callback must be set before the first page
 * event, or the client throws a NullPointerException.
 */
package app.ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// One tracked web view: attach() hands its page events to the callback.
public final class WebViewState {
    public int trackingOption;
    public ScriptParams params;
    public int trackingMode;
    public List<String> paths;
    public WebCommandHandler callback;
    public String viewId;

    public final void attach(WebView webView) {
        // A WebView holds a single client, so this replaces any client set earlier on the view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                callback.onPageStarted(page(url), view, null, ViewUtils.findActivity(view));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageFinished(page(url), view, ViewUtils.findActivity(view));
            }
        });
    }

    /**
     * Builds the event JSON. A put failure is swallowed and leaves whatever keys were already
     * added, and a null viewId leaves that key out.
     */
    private JSONObject page(String url) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("viewId", viewId);
        } catch (JSONException e) {
        }
        return json;
    }
}
