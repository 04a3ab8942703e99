package app.ads.bridge;

import android.content.Context;
import android.webkit.WebView;

// The WebView that an ad shows in, as an AdState's holder keeps it.
public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
