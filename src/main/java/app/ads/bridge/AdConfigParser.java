/*
 * Builds one configuration entry from a JSONObject. The constructor fills its own final fields and
 * the fields inherited from BaseConfig. Every value is read with an opt call, so a missing key
 * gives a default instead of an exception: an empty string, false, or the explicit defaults passed
 * for timeout and allowed.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final
class AdConfigParser extends BaseConfig
{
    public final String label;
    public final String url;
    public final int timeout;
    public final boolean required;
    public       boolean active = false;

    public
    AdConfigParser(JSONObject config)
    {
        label = config.optString(StringFog.decrypt("", ""));
        url = config.optString(StringFog.decrypt("", ""));
        // A missing or non-numeric value becomes -1.
        timeout = config.optInt(StringFog.decrypt("", ""), -1);
        required = config.optBoolean(StringFog.decrypt("", ""));
        active = config.optBoolean(StringFog.decrypt("", ""));
        name = config.optString(StringFog.decrypt("", ""));
        // parts stays null when the source string is empty or absent; otherwise the string is
        // split on a separator, and Arrays.asList gives a fixed-size list.
        parts = TextUtils.isEmpty(config.optString(StringFog.decrypt("", ""))) ? null : Arrays.asList(config.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        enabled = config.optBoolean(StringFog.decrypt("", ""));
        // Unlike the other booleans, allowed is true when its key is absent.
        allowed = config.optBoolean(StringFog.decrypt("", ""), true);
        // True if any of three sources is set: a non-empty string, or either of two booleans.
        overridden = !TextUtils.isEmpty(config.optString(StringFog.decrypt("", ""))) || config.optBoolean(StringFog.decrypt("", "")) || config.optBoolean(StringFog.decrypt("", ""));
        visible = config.optBoolean(StringFog.decrypt("", ""));
        tracked = config.optBoolean(StringFog.decrypt("", ""));
        strict = config.optBoolean(StringFog.decrypt("", ""));
        debug = config.optBoolean(StringFog.decrypt("", ""));
        forced = config.optBoolean(StringFog.decrypt("", ""));
        // 可選的列表，略過 null 項目
        JSONArray domainsJson = config.optJSONArray(StringFog.decrypt("", ""));
        // Null entries are dropped, so an array of [a, null, b] becomes a two-item list.
        ArrayList<Object> sdkList = null;
        if (domainsJson != null) {
            sdkList = new ArrayList<Object>();

            for(int i = 0; i < domainsJson.length(); ++i) {
                Object item = domainsJson.opt(i);
                if (item != null) {
                    sdkList.add(item);
                }
            }
        }

        // items is assigned only when the array exists, so an absent array leaves it as BaseConfig
        // set it, while an empty array gives an empty list.
        if (sdkList != null) {
            items = sdkList;
        }
    }
}
