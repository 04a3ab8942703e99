package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkCore {
    public static final SdkCore instance = new SdkCore();
    public final String wifiCacheDurationKey = StringFog.decrypt("", "");
    public Object json;
    public final String flagKey = StringFog.decrypt("", "");
    public boolean isTest;
    public boolean storedFlag;

    public static SdkCore getInstance() {
        return instance;
    }

    // The flag as it stands now: whether the SDK runs in test mode.
    public boolean resolveFlag() {
        return this.isTest;
    }
}
