package ads_mobile_sdk;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * An ad session's side in a web view: its id a, the view b, the state c last pushed and its start
 * time d_3.
 */
public class OmidAdSession {
    public final String a;
    public final WeakReference<WebView> b;
    public int c;
    public final long d_3;

    public OmidAdSession(String a, WebView webView, long d_3) {
        this.a = a;
        this.b = new WeakReference<>(webView);
        this.d_3 = d_3;
    }
}
