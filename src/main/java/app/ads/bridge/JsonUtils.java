/*
 * Small org.json helpers: copying an object, building a four-entry object from app settings, and
 * turning a JSONArray into a raw ArrayList. The first two catch JSONException, log it under TAG
 * and return whatever they had built up to that point.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    // A copy of the entries; nested objects are copied too when deep.
    public static JSONObject copy(JSONObject json, boolean deep) {
        JSONObject copy = new JSONObject();
        if (json == null) {
            return copy;
        }
        try {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                // When deep is set, only JSONObject values are copied. JSONArray values stay
                // shared, so {"a":{"b":1}} gets a new inner object but {"a":[1]} keeps the same
                // array instance.
                copy.put(key, deep && value instanceof JSONObject ? copy((JSONObject) value, true) : value);
            }
        } catch (JSONException e) {
            ErrorLog.log(TAG, e.getLocalizedMessage());
        }
        return copy;
    }

    public static JSONObject buildJson(String appId, String appKey, long retryInterval, JSONObject extras) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), appId);
            json.put(StringFog.decrypt("", ""), appKey);
            json.put(StringFog.decrypt("", ""), retryInterval);
            // org.json's put drops the key when the value is null, so a null appId, appKey or
            // extras leaves that entry out.
            json.put(StringFog.decrypt("", ""), extras);
        } catch (JSONException e) {
            ErrorLog.log(TAG, e.getLocalizedMessage());
        }
        return json;
    }

    public static ArrayList toArrayList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // JSON null entries come back as JSONObject.NULL, not as Java null. A null array
            // throws NullPointerException, and an empty one gives an empty list.
            list.add(array.opt(i));
        }
        return list;
    }
}
