package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// A controller's settings: its JSON and the prod and test endpoints it falls back to.
public final class SettingsStore {
    public Object json = new JSONObject();
    public final String defaultEndpoint = StringFog.decrypt("", "");
    public final String testEndpoint = StringFog.decrypt("", "");
}
