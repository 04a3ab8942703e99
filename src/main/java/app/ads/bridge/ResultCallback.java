package app.ads.bridge;

import android.view.View;

import org.json.JSONObject;

// Receives what a ViewTracker finds: the web-view events and each view it is told about.
public interface ResultCallback extends WebCommandHandler {
    void notifyView(JSONObject json, View view, Object activity);
}
