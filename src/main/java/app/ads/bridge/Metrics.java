/*
 * Appends each recorded params object under the instance lock, keeping arrival order and
 * duplicates.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// The params a controller's beacons recorded.
public final class Metrics {
    public final List<JSONObject> recorded = new ArrayList<>();

    public synchronized void record(JSONObject params) {
        this.recorded.add(params);
    }
}
