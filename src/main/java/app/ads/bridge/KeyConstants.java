/*
 * Holds three shared string keys, each produced by StringFog.decrypt once when the class is first
 * loaded.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// SDK 內部使用的常數鍵名
public abstract
class KeyConstants
{
    public static final String keyFirst  = StringFog.decrypt("", "");
    public static final String keySecond = StringFog.decrypt("", "");
    public static final String keyThird  = StringFog.decrypt("", "");
}
