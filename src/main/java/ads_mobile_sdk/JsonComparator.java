/*
 * Deep equality for JSON trees: c compares two objects key by key, and same recurses into nested
 * objects and arrays, matching arrays element by element in order.
 */
package ads_mobile_sdk;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Compares view hierarchies given as JSON.
 */
public final class JsonComparator {
    private JsonComparator() {
    }

    /**
     * True when both hold the same keys with the same values, at every depth.
     */
    public static boolean c(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        // With equal sizes, finding every key of a in b means b has no extra keys; without this
        // check, {x:1} would match {x:1,y:2}.
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!same(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            return c((JSONObject) a, (JSONObject) b);
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray first = (JSONArray) a;
            JSONArray second = (JSONArray) b;
            if (first.length() != second.length()) {
                return false;
            }
            for (int i = 0; i < first.length(); i++) {
                if (!same(first.opt(i), second.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Leaf values use equals, so an Integer 1 and a Double 1.0 count as different.
        return a == null ? b == null : a.equals(b);
    }
}
