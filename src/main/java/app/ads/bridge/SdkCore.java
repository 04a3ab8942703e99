package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    public final String wifiCacheDurationKey = StringFog.decrypt("", "");
    public Object json;
    public boolean ready;

    public static SdkCore getInstance() {
        return instance;
    }
}
