// Stand-in for LevelPlay's impression data (an ad service, not rebuilt).
package com.unity3d.mediation.impression;

import org.json.JSONObject;

public class LevelPlayImpressionData {
    public JSONObject allData;

    public JSONObject getAllData() {
        return allData;
    }
}
