package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BridgeKeys {
    public static final String KEY_INTERNAL = StringFog.decrypt("", "");
    public static final String KEY_DATA = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String DEFAULT_TYPE = StringFog.decrypt("", "");
    public static final String KEY_EVENT = StringFog.decrypt("", "");
}
