/*
 * Returns the store's JSON for one matching key and null for any other key.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// 鍵相符時返回儲存的 JSON，否則返回 null
public final
class SettingsJsonProvider implements JsonResolver
{
    public final ErrorStore store;

    public
    SettingsJsonProvider(final ErrorStore store)
    {
        this.store = store;
    }

    @Override
    public
    JSONObject resolve(String apiKey, JSONObject metadata)
    {
        // equals is called on apiKey, so a null key throws a NullPointerException.
        if (apiKey.equals(StringFog.decrypt("", ""))) {
            return store.getJson();
        }
        return null;
    }
}
