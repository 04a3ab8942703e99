package ads_mobile_sdk;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Collections;

public class bw2 {
    /** The response info of an ad that has none. */
    public static final ov b = new ov(Collections.emptyMap());

    /**
     * Calls the ad session script in a web view.
     */
    public static final class a$2 {
        private a$2() {
        }

        public static void a(WebView webView, String method, Object... args) {
            if (webView == null) {
                return;
            }
            StringBuilder script = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
            for (int i = 0; i < args.length; i++) {
                script.append(i == 0 ? "" : ",").append(JSONObject.quote(String.valueOf(args[i])));
            }
            webView.evaluateJavascript(script.append(")}").toString(), null);
        }
    }
}
