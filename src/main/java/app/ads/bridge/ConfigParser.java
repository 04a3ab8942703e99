package app.ads.bridge;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

// Sends a beacon's params to its url and reads the config it answers; null if the answer holds none.
public final class ConfigParser {
    public static ConfigResult parse(JSONObject params, String url, SdkConfig sdkConfig, Context context, boolean flagChanged)
            throws IOException, JSONException {
        JSONObject config = new JSONObject(Dispatcher.post(url, params.toString(), "application/json"));
        if (config.length() == 0) {
            return null;
        }
        return new ConfigResult(config.optString("id"), config);
    }
}
