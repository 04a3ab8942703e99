package ads_mobile_sdk;

import android.net.Uri;
import android.webkit.WebView;
import androidx.webkit.WebViewCompat;
import app.ads.WebListenerHolder;
import app.ads.bridge.DataHolder;

/** Merged: kind 18 is the web message listener of a kind-24 DataHolder; kinds 16 and 5 only hold data. */
public final class e7_2 implements WebViewCompat.WebMessageListener {
    public final int kind;
    public final Object target;

    public e7_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public e7_2(int kind, byte flag) {
        this.kind = kind;
        this.target = null;
    }

    @Override
    public void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame) {
        ((WebListenerHolder) ((DataHolder) target).secondary).messages.add(message);
    }
}
