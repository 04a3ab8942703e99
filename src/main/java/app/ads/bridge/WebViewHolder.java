/*
 * Keeps a WebView only through weak references, so the holder never keeps the view alive and a
 * collected view reads back as null.
 */
package app.ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    public static final String sentinel = StringFog.decrypt("", "");
    public WeakReference pending;
    public boolean attached;
    /**
     * get() returns null once the WebView has been collected, so callers must check it.
     */
    public final WeakReference viewRef;

    public WebViewHolder(WebView webView) {
        this.viewRef = new WeakReference(webView);
    }
}
