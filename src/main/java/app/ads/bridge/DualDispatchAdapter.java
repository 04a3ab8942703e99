/*
 * Fans out eight WebView interaction callbacks to two WebViewEventForwarder instances. Each
 * override calls the primary directly on the calling thread. Only after the primary returns does
 * it wrap the same arguments in a task for the secondary and submit it through
 * TaskRunner.executeInExecutor. The secondary may therefore run later and on another thread. Both
 * forwarders share the same JSONObject and views, so changes the primary makes to the JSON are
 * visible to the secondary.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualDispatchAdapter extends BridgeBase {

    public final WebViewEventForwarder primary;
    public final WebViewEventForwarder secondary;

    public DualDispatchAdapter(WebViewEventForwarder primary, WebViewEventForwarder secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onDownEvent(JSONObject json, WebView webView, WebBridgeHandler view, View downView) {
        primary.onDownEvent(json, webView, view, downView);
        // If the primary throws, the exception propagates and no task for the secondary is
        // submitted for this event.
        TaskRunner.executeInExecutor(new DownEventTask(secondary, json, webView, view, downView));
    }

    @Override
    public final void onUpEvent(JSONObject json, WebView webView, AdWebView view, View upView) {
        primary.onUpEvent(json, webView, view, upView);
        // onUpEvent and onSwipe carry an AdWebView where onDownEvent carries a WebBridgeHandler;
        // each value is handed unchanged to both forwarders.
        TaskRunner.executeInExecutor(new UpEventTask(secondary, json, webView, view, upView));
    }

    @Override
    public final void onImpression(JSONObject json, WebView webView, View impressionView) {
        primary.onImpression(json, webView, impressionView);
        TaskRunner.executeInExecutor(new ImpressionTask(secondary, json, webView, impressionView));
    }

    @Override
    public final void onFocusChange(JSONObject json, WebView webView, View focusView) {
        primary.onFocusChange(json, webView, focusView);
        TaskRunner.executeInExecutor(new FocusChangeTask(secondary, json, webView, focusView));
    }

    @Override
    public final void onHover(JSONObject json, WebView webView, View hoverView) {
        primary.onHover(json, webView, hoverView);
        TaskRunner.executeInExecutor(new HoverTask(secondary, json, webView, hoverView));
    }

    @Override
    public final void onTapEvent(JSONObject json, WebView webView, View tapView) {
        primary.onTapEvent(json, webView, tapView);
        TaskRunner.executeInExecutor(new TapEventTask(secondary, json, webView, tapView));
    }

    @Override
    public final void onSwipe(JSONObject json, WebView webView, AdWebView view, View swipeView) {
        primary.onSwipe(json, webView, view, swipeView);
        TaskRunner.executeInExecutor(new SwipeTask(secondary, json, webView, view, swipeView));
    }

    @Override
    public final void onScroll(JSONObject json, WebView webView, View scrollView) {
        primary.onScroll(json, webView, scrollView);
        TaskRunner.executeInExecutor(new ScrollTask(secondary, json, webView, scrollView));
    }
}
