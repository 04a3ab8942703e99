// Stand-in for ironSource's impression data (an ad service, not rebuilt).
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject allData;

    public JSONObject getAllData() {
        return allData;
    }
}
