/*
 * Holds app settings: four values fixed at construction, plus an app id, app key, retry interval
 * and extras that callers fill in later.
 */
package app.ads.bridge;

import org.json.JSONObject;

public final class ConfigData {
    public final int x;
    public final int y;
    public final long time;
    public final long elapsed;
    public String appId;
    public String appKey;
    public long retryInterval;
    public JSONObject extras;

    public ConfigData(int x, int y, long time, long elapsed) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.elapsed = elapsed;
    }
}
