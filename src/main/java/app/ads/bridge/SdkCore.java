package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    public final String wifiCacheDurationKey = StringFog.decrypt("", "");
    public final String sendKey = StringFog.decrypt("", "");
    public final String delayKey = StringFog.decrypt("", "");
    public Object json;

    public boolean shouldSend() {
        return json instanceof JSONObject && ((JSONObject) json).optBoolean(sendKey);
    }

    public long getDelay() {
        return json instanceof JSONObject ? ((JSONObject) json).optLong(delayKey) : 0;
    }

    public static SdkCore getInstance() {
        return instance;
    }
}
