package app.ads.bridge;

import android.view.View;
import android.webkit.WebView;

import app.ads.util.AdStringUtil;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventForwarder extends BridgeBase {

    public final boolean allowSend;
    public final ScriptContext bridge;

    public WebViewEventForwarder(ScriptContext bridge, boolean zero) {
        super(4);
        this.bridge = bridge;
        this.allowSend = zero;
    }

    @Override
    public void onTapEvent(JSONObject config, WebView webView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                config,
                webView,
                null,
                view);
    }

    @Override
    public void onSwipe(JSONObject button, WebView webView, AdWebView adView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                button, webView,
                adView,
                view);
    }

    @Override
    public void onHover(JSONObject button, WebView webView, View view) {
        sendEvent(StringFog.decrypt("", ""),
                button,
                webView,
                null,
                view);
    }

    @Override
    public void onScroll(JSONObject button, WebView webView, View view) {
        sendEvent(
                StringFog.decrypt("", ""),
                button,
                webView,
                null,
                view);
    }

    @Override
    public void onLayout(JSONObject button, WebView webView, WebBridgeHandler webBridgeHandler, Object dismissButton) {
        sendEvent(
                StringFog.decrypt("", ""),
                button,
                webView,
                webBridgeHandler,
                (View) dismissButton);
    }

    @Override
    public void onFocusChange(JSONObject button, WebView webView, View view) {
        sendEvent(StringFog.decrypt("", ""),
                button,
                webView,
                null,
                view);
    }

    @Override
    public void onTrackedEvent(JSONObject json, WebView event, AdWebView trackedEvent, Object webView) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, event,
                trackedEvent,
                (View) webView);
    }

    @Override
    public void onDownEvent(JSONObject json, WebView webViewBuilder, WebBridgeHandler button, View dismissButton) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, webViewBuilder,
                button,
                dismissButton);
    }

    @Override
    public void onRendered(JSONObject json, View rating, AdWebView webView, Object dismissButton) {
        sendEvent(
                StringFog.decrypt("", ""),
                json,
                (WebView) rating,
                webView,
                (View) dismissButton);
    }

    @Override
    public void onImpression(JSONObject json, WebView view, View dismissButton) {
        sendEvent(StringFog.decrypt("", ""),
                json,
                view,
                null,
                dismissButton);
    }

    @Override
    public void onUpEvent(JSONObject json, WebView webView, AdWebView adView, View dismissButton) {
        sendEvent(
                StringFog.decrypt("", ""),
                json, webView,
                adView,
                dismissButton);
    }

    public void sendEvent(String s, JSONObject json, WebView webView, Object view, View dismissButton) {
        String template = AdStringUtil.format("", "", s);
        ScriptContext bridge = this.bridge;
        boolean allowSend = this.allowSend;

        Object[] args = new Object[4];
        args[0] = json;
        args[1] = webView;
        args[2] = view;
        args[3] = dismissButton;

        List<?> argList = Arrays.asList(args);
        ScriptContext.dispatch(bridge, template, allowSend, false, argList);
    }
}
