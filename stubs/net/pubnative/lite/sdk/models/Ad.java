// Stand-in for HyBid's ad (an ad service, not rebuilt): creative id, asset urls and beacons by name, its JSON.
package net.pubnative.lite.sdk.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class Ad {
    public String creativeId;
    public String vast;
    public final HashMap<String, String> assetUrls = new HashMap<>();
    public final HashMap<String, List<String>> beacons = new HashMap<>();

    public String getCreativeId() {
        return creativeId;
    }

    public String getAssetUrl(String name) {
        return assetUrls.get(name);
    }

    public List<String> getBeacons(String type) {
        return beacons.get(type);
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("creativeId", creativeId).put("assets", new JSONObject(assetUrls));
    }

    public String getVast() {
        return vast;
    }
}
