package app.ads.bridge;

import org.json.JSONObject;

// Hands what an ad's page reports on to a listener.
public abstract class AdBridge {
    public BridgeBase listener;
    public AdState adState;

    public void dispatch(JSONObject json, String name, AdView2 adView, Object payload) {
        listener.onTrackedEvent(json, adView, adView, payload);
    }
}
