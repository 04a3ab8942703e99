package app.ads.bridge;

import android.content.Context;
import android.webkit.WebView;

// The WebView that an ad shows in, as an AdState's holder keeps it.
public class AdView2 extends WebView {
    public AdView2(Context context) {
        super(context);
    }
}
