/*
 * Tracker settings are built either with defaults or from a JSON object in which every key is
 * optional. A missing list key gives an empty list, a missing boolean false and a missing int
 * zero. A missing string key keeps the field's default, so className stays android.webkit.WebView.
 */
package app.ads.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// What a ViewTracker looks for and how it tracks it; each field is read from the key of its name.
public final class ViewTrackerConfig {
    public List<String> packagePrefixes = new ArrayList<>();
    public boolean directMode;
    public boolean repeat;
    public boolean searchChildren;
    public ArrayList<Integer> allowedIds = new ArrayList<>();
    public List<String> excludedClasses = new ArrayList<>();
    public String classPrefix = "";
    public String allowedPaths = "";
    public int trackingOption;
    public String scriptName = "";
    public String scriptArg = "";
    public int trackingMode;
    public String className = "android.webkit.WebView";
    public List<String> excludedActivities = new ArrayList<>();

    /**
     * Defaults only: empty lists and strings, false flags, zero ints and the WebView class name.
     */
    public ViewTrackerConfig() {
    }

    public ViewTrackerConfig(JSONObject json) {
        packagePrefixes = strings(json.optJSONArray("packagePrefixes"));
        directMode = json.optBoolean("directMode");
        repeat = json.optBoolean("repeat");
        searchChildren = json.optBoolean("searchChildren");
        JSONArray ids = json.optJSONArray("allowedIds");
        // Each element goes through optInt, so an element that is not a number is added as 0
        // rather than skipped; for example [5, "x"] gives [5, 0].
        for (int i = 0; ids != null && i < ids.length(); i++) {
            allowedIds.add(ids.optInt(i));
        }
        excludedClasses = strings(json.optJSONArray("excludedClasses"));
        classPrefix = json.optString("classPrefix", classPrefix);
        allowedPaths = json.optString("allowedPaths", allowedPaths);
        trackingOption = json.optInt("trackingOption");
        scriptName = json.optString("scriptName", scriptName);
        scriptArg = json.optString("scriptArg", scriptArg);
        trackingMode = json.optInt("trackingMode");
        className = json.optString("className", className);
        excludedActivities = strings(json.optJSONArray("excludedActivities"));
    }

    /**
     * Copies a JSON array as strings through optString; a null array, as from a missing key, gives
     * an empty list.
     */
    private static List<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
