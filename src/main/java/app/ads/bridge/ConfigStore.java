/*
 * Holds mutable config state: a JSON object, a resolved value, a base URL and a session id. It
 * also holds a map of mediation configs, which getMediationConfigs returns directly, not as a
 * copy.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigStore {
    public static final String VERSIONED_VALUES_KEY = StringFog.decrypt("", "");
    public JSONObject json = new JSONObject();
    public String resolvedValue;
    public String baseUrl;
    public String sessionId;
    public final HashMap mediationConfigs = new HashMap();

    public HashMap getMediationConfigs() {
        return mediationConfigs;
    }
}
