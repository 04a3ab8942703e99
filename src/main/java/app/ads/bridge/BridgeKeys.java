/*
 * Shared constant keys for the bridge; StringFog.decrypt produces each string once, when the class
 * loads. trackedKeys is an immutable one-element set, so adding to it or removing from it throws
 * UnsupportedOperationException.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.Set;

public final class BridgeKeys {
    public static final Set<String> trackedKeys = Collections.singleton(StringFog.decrypt("", ""));
    public static final String SESSION_ID = StringFog.decrypt("", "");
    public static final String SOURCE = StringFog.decrypt("", "");
    public static final String EVENT_TYPE = StringFog.decrypt("", "");
    public static final String FLAG = StringFog.decrypt("", "");
    public static final String KEY_INTERNAL = StringFog.decrypt("", "");
    public static final String KEY_DATA = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String DEFAULT_TYPE = StringFog.decrypt("", "");
    public static final String KEY_EVENT = StringFog.decrypt("", "");
}
