/*
 * Holds one log tag, decrypted by StringFog when the class loads.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ProxyConstants {
    public static final String TAG = StringFog.decrypt("", "");
}
