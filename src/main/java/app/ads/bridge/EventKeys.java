/*
 * Holds four string keys, each produced once by StringFog.decrypt when the class loads and then
 * shared as static constants.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventKeys {
    public static final String sourceKey = StringFog.decrypt("", "");
    public static final String passthroughKey = StringFog.decrypt("", "");
    public static final String nameKey = StringFog.decrypt("", "");
    public static final String aliasKey = StringFog.decrypt("", "");
}
