package ads_mobile_sdk;

import android.util.Log;

/**
 * Writes the SDK's events to the Android log.
 */
public final class qm1 {
    public void a(int event, long value, String message, Throwable error) {
        Log.w("AdEvents", "event " + event + (value < 0 ? "" : " value " + value) + (message == null ? "" : ": " + message), error);
    }
}
