/*
 * Builds an ad item description from a JSON object. The id, region and title are read as strings
 * and passed through NameUtils.normalize. An optional numeric ad type is mapped to
 * ISAdQualityAdType, and an optional object and array are kept as extras and tags.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdItemConfig {
    /**
     * Stays UNKNOWN unless the JSON supplies a non-empty normalized type value.
     */
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public final String id, region, title;
    public final JSONObject extras;
    public final ArrayList tags;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdItemConfig(JSONObject json) {
        id = NameUtils.normalize(json.optString(StringFog.decrypt("", "")));
        String normalizedType = NameUtils.normalize(json.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(normalizedType)) {
            // Integer.parseInt throws NumberFormatException on a non-numeric value, so the
            // constructor fails instead of falling back to UNKNOWN.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(normalizedType));
        }

        extras = json.optJSONObject(StringFog.decrypt("", ""));
        String tagsKey = StringFog.decrypt("", "");
        ArrayList emptyTags = new ArrayList<>();
        JSONArray array = json.optJSONArray(tagsKey);
        // A missing or non-array tags entry yields a new empty list rather than null, while extras
        // is null when its entry is absent, because optJSONObject returns null then.
        tags = array != null ? JsonUtils.toArrayList(array) : emptyTags;
        region = NameUtils.normalize(json.optString(StringFog.decrypt("", "")));
        title = NameUtils.normalize(json.optString(StringFog.decrypt("", "")));
    }

}
