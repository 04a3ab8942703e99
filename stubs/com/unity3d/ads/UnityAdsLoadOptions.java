// Stand-in for Unity Ads' load options (an ad service, not rebuilt): their JSON data.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions {
    private final JSONObject data = new JSONObject();

    public JSONObject getData() {
        return data;
    }
}
