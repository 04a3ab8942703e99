package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.Set;

public final class BridgeKeys {
    public static final Set<String> trackedKeys = Collections.singleton(StringFog.decrypt("", ""));
}
