/*
 * Builds one configuration entry from a JSON object, reading each field under a key name produced
 * by StringFog.decrypt. Absent keys give the opt defaults, an empty string or false, except
 * enabled, which defaults to true; builtIn and persistent are always false here.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig extends BaseConfig {
    public String hostName;
    public String pathName;
    public String keyName;

    public RemoteConfig(JSONObject jSONObject) {
        this.hostName = jSONObject.optString(StringFog.decrypt("", ""));
        this.pathName = jSONObject.optString(StringFog.decrypt("", ""));
        this.keyName = jSONObject.optString(StringFog.decrypt("", ""));
        this.name = jSONObject.optString(StringFog.decrypt("", ""));
        this.builtIn = false;
        // Conditional when the first key holds a non-empty string or either of two boolean keys is
        // true.
        this.conditional = !TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", ""))) || jSONObject.optBoolean(StringFog.decrypt("", "")) || jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.async = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.repeatable = jSONObject.optBoolean(StringFog.decrypt("", ""));
        // A non-empty string is split on a separator into a fixed-size list backed by the split
        // array; an empty or missing string leaves values null.
        this.values = TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", ""))) ? null : Arrays.asList(jSONObject.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.persistent = false;
        this.logged = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.silent = jSONObject.optBoolean(StringFog.decrypt("", ""));
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList arrayList = null;
        // Elements are added only when opt returns a non-null value for their index.
        if (optJSONArray != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                Object opt = optJSONArray.opt(i);
                if (opt != null) {
                    arrayList.add(opt);
                }
            }
        }
        // When the key is missing or not an array, items keeps whatever BaseConfig gave it.
        if (arrayList != null) {
            this.items = arrayList;
        }
    }

    public RemoteConfig() {
    }
}
