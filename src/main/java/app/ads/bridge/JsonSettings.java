/*
 * Reads two booleans and one string from a JSONObject at construction; missing keys give false for
 * the flags and optString's default for the text, which NameUtils.sanitize then processes.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonSettings {

    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final String textValue;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public JsonSettings(JSONObject json) {
        primaryFlag = json.optBoolean(StringFog.decrypt("", ""));
        secondaryFlag = json.optBoolean(StringFog.decrypt("", ""));
        textValue = NameUtils.sanitize(json.optString(StringFog.decrypt("", "")));
    }
}
