/*
 * Keeps a raw HashMap of entries that the cleanup, detach and unbind tasks walk. keyFor reads an
 * entry's key from the JSON field named by nameKey.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigCache {
    public static final String nameKey = StringFog.decrypt("", "");
    public final HashMap entries = new HashMap();

    public static String keyFor(ConfigCache cache, JSONObject json) {
        return json.optString(nameKey);
    }
}
