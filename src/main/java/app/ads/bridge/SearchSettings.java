package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

// Where a search for a WebView's clients may go: class-name prefixes and depths, from the remote json or the defaults.
public final class SearchSettings {
    public final JSONObject json;
    public final String viewPathsKey = StringFog.decrypt("", "");
    public final String viewDepthKey = StringFog.decrypt("", "");
    public final String nestedPathsKey = StringFog.decrypt("", "");
    public final String nestedDepthKey = StringFog.decrypt("", "");
    public final List defaultViewPaths = Arrays.asList("android.webkit.WebView", "com.android.webview.chromium.");
    public final ArrayList defaultNestedPaths = new ArrayList(Arrays.asList("com.android.webview.chromium.", "org.chromium."));

    public SearchSettings(JSONObject json) {
        this.json = json;
    }
}
