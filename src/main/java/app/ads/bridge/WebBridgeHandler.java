/*
 * Receives events from an ad web view and routes them to an AdBridge host. Page loads and one
 * command name mark the view as ready. Other command names parse the query into JSON and send a
 * result, ad data or parameters back to the same view under its key, or report an external event.
 * notifyPage wraps a string in an event message for the page, and postCommand moves command
 * handling to a background thread.
 */
package app.ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebBridgeHandler implements WebEventListener {
    public final AdBridge host;

    public WebBridgeHandler(AdBridge adBridge) {
        this.host = adBridge;
    }

    @Override // app.ads.bridge.WebEventListener
    public final void onPageLoaded(WebView webView) {
        this.host.onViewReady(webView);
    }

    @Override // app.ads.bridge.WebEventListener
    public final void handleCommand(WebView webView, String url, String command) {
        boolean equals;
        // command name before '?', query after it
        String name = command.substring(0, command.indexOf(63));
        String query = command.substring(command.indexOf(63) + 1);
        // Names are compared one by one; a name matching none of the branches is ignored.
        equals = name.equals(StringFog.decrypt("", ""));
        AdBridge adBridge = this.host;
        // This command has the same effect as onPageLoaded.
        if (equals) {
            adBridge.onViewReady(webView);
        } else if (name.equals(StringFog.decrypt("", ""))) {
            adBridge.sendResult(AdBridge.parseQuery(adBridge, query), webView, adBridge.getViewKey(webView));
        } else if (name.equals(StringFog.decrypt("", ""))) {
            JSONObject r = AdBridge.parseQuery(adBridge, query);
            AdState adState = adBridge.adState;
            Reference reference;
            AdWebView adView2;
            // The ad view comes from the state's reference; it is null when there is no state, no
            // reference, or the referenced view has been cleared.
            if (adState != null && (reference = adState.holder.viewRef) != null) {
                adView2 = (AdWebView) reference.get();
            } else {
                adView2 = null;
            }
            adBridge.sendAdData(r, webView, adView2, adBridge.getViewKey(webView));
        } else if (name.equals(StringFog.decrypt("", ""))) {
            JSONObject r2 = AdBridge.parseQuery(adBridge, query);
            // The internal key is dropped before the parameters are sent on to the view.
            r2.remove(BridgeKeys.KEY_INTERNAL);
            adBridge.sendParams(r2, webView, adBridge.getViewKey(webView));
        } else if (name.equals(StringFog.decrypt("", ""))) {
            JSONObject r3 = AdBridge.parseQuery(adBridge, query);
            // optString yields an empty string for a missing field, so absent fields are still
            // passed on.
            String optString = r3.optString(StringFog.decrypt("", ""));
            String optString2 = r3.optString(StringFog.decrypt("", ""));
            String optString3 = r3.optString(StringFog.decrypt("", ""));
            String optString4 = r3.optString(StringFog.decrypt("", ""));
            // Any failure while reporting is swallowed, so it does not end command handling with
            // an exception.
            try {
                BridgeBase.reportExternalEvent(optString, optString2, optString3, optString4);
            } catch (Throwable unused) {
            }
        }
    }

    @Override // app.ads.bridge.WebEventListener
    public final void notifyPage(WebView webView, String data) {
        try {
            // Builds an outer object whose KEY_EVENT entry holds KEY_DATA set to the given string
            // and KEY_TYPE set to DEFAULT_TYPE.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(BridgeKeys.KEY_DATA, data);
            jSONObject.put(BridgeKeys.KEY_TYPE, BridgeKeys.DEFAULT_TYPE);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(BridgeKeys.KEY_EVENT, jSONObject);
            AdBridge adBridge = this.host;
            adBridge.sendMessage(jSONObject2, webView, this, adBridge.getViewKey(webView));
        } catch (Exception e) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override // app.ads.bridge.WebEventListener
    public final void postCommand(WebView webView, String command, boolean fromPage) {
        // The command is handed to a PostCommandTask on a background thread, so the caller returns
        // before it is handled.
        ThreadUtils.postToBackground(new PostCommandTask(this, webView, command, fromPage));
    }
}
