// Stand-in for HyBid's ad data (an ad service, not rebuilt): its fields by key.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;

public class AdData {
    public final Map<String, Object> data = new HashMap<>();

    public String getStringField(String key) {
        return (String) data.get(key);
    }
}
