/*
 * Holds one string constant, name, computed by StringFog.decrypt when the class is loaded.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SdkConstants {
    public static final String name = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
