/*
 * Forwards web view interaction events to a script context. Each callback passes an event name to
 * sendEvent, which builds a call template from it and dispatches the JSON payload, web view,
 * optional source object and view as a four-item argument list. Callbacks that have no handler or
 * ad view pass null as the source.
 */
package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import app.ads.util.AdStringUtil;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventForwarder extends BridgeBase {

    /**
     * Passed unchanged as the third argument of every dispatch, so it applies alike to all events
     * of this forwarder.
     */
    public final boolean allowSend;
    public final ScriptContext bridge;

    public WebViewEventForwarder(ScriptContext bridge, boolean allowSend) {
        super(4);
        this.bridge = bridge;
        this.allowSend = allowSend;
    }

    @Override
    public void onTapEvent(JSONObject json, WebView webView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                json,
                webView,
                null,
                view);
    }

    @Override
    public void onSwipe(JSONObject json, WebView webView, AdWebView adView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, webView,
                adView,
                view);
    }

    @Override
    public void onHover(JSONObject json, WebView webView, View view) {
        sendEvent(StringFog.decrypt("", ""),
                json,
                webView,
                null,
                view);
    }

    @Override
    public void onScroll(JSONObject json, WebView webView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                json,
                webView,
                null,
                view);
    }

    /**
     * The root argument is cast to View, so a root of another type throws ClassCastException
     * before any dispatch; onTrackedEvent and onRendered do the same.
     */
    @Override
    public void onLayout(JSONObject json, WebView webView, WebBridgeHandler handler, Object root) {
        sendEvent(
                StringFog.decrypt("", ""),
                json,
                webView,
                handler,
                (View) root);
    }

    @Override
    public void onFocusChange(JSONObject json, WebView webView, View view) {
        sendEvent(StringFog.decrypt("", ""),
                json,
                webView,
                null,
                view);
    }

    @Override
    public void onTrackedEvent(JSONObject json, WebView webView, AdWebView adView, Object root) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, webView,
                adView,
                (View) root);
    }

    @Override
    public void onDownEvent(JSONObject json, WebView webView, WebBridgeHandler handler, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, webView,
                handler,
                view);
    }

    /**
     * The view parameter is also cast to WebView here, the only callback where that happens.
     */
    @Override
    public void onRendered(JSONObject json, View view, AdWebView adView, Object root) {
        sendEvent(
                StringFog.decrypt("", ""),
                json,
                (WebView) view,
                adView,
                (View) root);
    }

    @Override
    public void onImpression(JSONObject json, WebView webView, View view) {
        sendEvent(StringFog.decrypt("", ""),
                json,
                webView,
                null,
                view);
    }

    @Override
    public void onUpEvent(JSONObject json, WebView webView, AdWebView adView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, webView,
                adView,
                view);
    }

    /**
     * Every callback ends here, so a new event type needs only its name and its four values.
     */
    public void sendEvent(String event, JSONObject json, WebView webView, Object source, View view) {
        String template = AdStringUtil.format("", "", event);
        ScriptContext bridge = this.bridge;
        boolean allowSend = this.allowSend;

        // dispatch receives these values by position, so the order of the entries must stay fixed.
        Object[] args = new Object[4];
        args[0] = json;
        args[1] = webView;
        args[2] = source;
        args[3] = view;

        // Arrays.asList gives a fixed-size list backed by args, so dispatch cannot add or remove
        // entries.
        List<?> argList = Arrays.asList(args);
        // The fourth dispatch argument is always false in this class, while allowSend varies per
        // instance.
        ScriptContext.dispatch(bridge, template, allowSend, false, argList);
    }
}
