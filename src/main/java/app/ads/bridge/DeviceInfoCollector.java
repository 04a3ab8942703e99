/*
 * Gathers device facts into JSON held in static fields: screen size, a cached Wi-Fi snapshot and
 * available memory. updateScreenSize measures the window and hands height and width to
 * putScreenSize, which writes them into the shared screenInfo object that getDefaultInfo creates
 * lazily with -1 placeholders. getWifiInfo returns copies of the cached snapshot until it is older
 * than an age read from the SdkCore configuration, then queries WifiManager again and refreshes
 * the cache and its timestamp. Most failures are caught and sent to ErrorLog, but getWifiInfo has
 * no catch and declares JSONException.
 */
package app.ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoCollector {

    public static JSONObject deviceInfo;

    /**
     * Last Wi-Fi snapshot built by getWifiInfo; volatile so a new snapshot is seen by other
     * threads, and callers get the result of JsonUtils.copy rather than this object.
     */
    public static volatile JSONObject cachedWifiInfo;

    /**
     * SystemClock.elapsedRealtime at which cachedWifiInfo was stored; a monotonic clock, so
     * wall-clock changes do not alter the cache age.
     */
    public static volatile long wifiInfoTimestamp;

    /**
     * Passed as both the first and second argument of the ErrorLog.logException calls in this
     * class.
     */
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * JSON keys for collected values; in this class only the screen and Wi-Fi keys are written.
     */
    public static final String KEY_OS_VERSION = StringFog.decrypt("", "");

    public static final String KEY_API_LEVEL = StringFog.decrypt("", "");

    public static final String KEY_MANUFACTURER = StringFog.decrypt("", "");

    public static final String KEY_MODEL = StringFog.decrypt("", "");

    public static final String KEY_LANGUAGE = StringFog.decrypt("", "");

    public static final String KEY_TIMEZONE = StringFog.decrypt("", "");

    public static final String KEY_SCREEN_WIDTH = StringFog.decrypt("", "");

    public static final String KEY_SCREEN_HEIGHT = StringFog.decrypt("", "");

    public static final String KEY_SCREEN_DENSITY = StringFog.decrypt("", "");

    public static final String KEY_WIFI_STATE = StringFog.decrypt("", "");

    public static final String KEY_WIFI_RSSI = StringFog.decrypt("", "");

    public static final String KEY_WIFI_LINK_SPEED = StringFog.decrypt("", "");

    public static final String KEY_WIFI_TIMESTAMP = StringFog.decrypt("", "");

    public static final String KEY_CARRIER = StringFog.decrypt("", "");

    public static final String KEY_NETWORK_TYPE = StringFog.decrypt("", "");

    public static final String KEY_BATTERY_LEVEL = StringFog.decrypt("", "");

    public static final String KEY_CHARGING = StringFog.decrypt("", "");

    public static final String KEY_AVAILABLE_MEMORY = StringFog.decrypt("", "");

    public static final String KEY_TOTAL_MEMORY = StringFog.decrypt("", "");

    public static final String KEY_FREE_DISK = StringFog.decrypt("", "");

    public static final String KEY_TOTAL_DISK = StringFog.decrypt("", "");

    public static final String KEY_ORIENTATION = StringFog.decrypt("", "");

    public static final String KEY_APP_VERSION = StringFog.decrypt("", "");

    public static final String KEY_LOCALE = StringFog.decrypt("", "");

    public static final String KEY_DEVICE_TYPE = StringFog.decrypt("", "");

    /**
     * Created on first use by getDefaultInfo and then returned as the same mutable object, so
     * holders of it see later putScreenSize updates.
     */
    public static JSONObject screenInfo = null;

    /**
     * A null context does nothing; synchronized on the class, the same lock getDefaultInfo takes.
     */
    public static synchronized void updateScreenSize(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                // getCurrentWindowMetrics exists only from API 30, so older devices go straight to
                // DisplayMetrics.
                if (windowManager != null && Build.VERSION.SDK_INT >= 30) {
                    try {
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            putScreenSize(bounds.height(), bounds.width());
                            // Returning here skips the fallback even when putScreenSize ignores
                            // the size, e.g. 0x0 bounds leave the old values; a throw from the
                            // bounds lookup is logged and falls through to DisplayMetrics.
                            return;
                        }
                    } catch (Throwable th) {
                        String str = StringFog.decrypt("", "");
                        ErrorLog.logException(TAG, TAG, str, th, null, false);
                    }
                }
                // Fallback path, also reached when the WindowManager is null.
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                }
            } catch (Throwable th2) {
                String str2 = StringFog.decrypt("", "");
                ErrorLog.logException(TAG, TAG, str2, th2, null, false);
            }
        }
    }

    /**
     * With maxAge 5000 and a snapshot stored at elapsed time 100000, a call at 103000 gives 3000 <
     * 5000 and returns a copy, while at 106000 a new snapshot is taken. A missing config or key
     * gives 0, and negative values are clamped to 0, so the cache is never reused then.
     */
    public static JSONObject getWifiInfo(Context appContext) throws JSONException {
        if (DeviceInfoCollector.cachedWifiInfo != null) {
            SdkCore sessionConfig = SdkCore.getInstance();
            JSONObject config;
            // The config JSON is read under the SdkCore lock; the age limit is derived outside it.
            synchronized (sessionConfig) {
                config = (JSONObject) sessionConfig.json;
            }
            int maxAge = config == null ? 0 : Math.max(0, config.optInt(sessionConfig.wifiCacheDurationKey, 0));

            long now = SystemClock.elapsedRealtime();

            // Reuse the cached snapshot while it is younger than the configured age.
            if (now - DeviceInfoCollector.wifiInfoTimestamp < maxAge) {
                return JsonUtils.copy(DeviceInfoCollector.cachedWifiInfo, false);
            }
        }

        WifiManager wifi = (WifiManager) appContext.getSystemService(StringFog.decrypt("", ""));
        WifiInfo info = wifi.getConnectionInfo();

        JSONObject data = new JSONObject();
        // Wall-clock milliseconds for consumers of the snapshot, separate from the elapsed-time
        // value used for cache age.
        data.put(DeviceInfoCollector.KEY_WIFI_TIMESTAMP, System.currentTimeMillis());

        if (info != null) {
            data.put(DeviceInfoCollector.KEY_WIFI_STATE, info.getSupplicantState());

            // Signal strength and link speed are recorded only once the supplicant reports
            // COMPLETED; in other states only the state is stored.
            if (info.getSupplicantState() == SupplicantState.COMPLETED) {
                data.put(DeviceInfoCollector.KEY_WIFI_RSSI, info.getRssi());
                data.put(DeviceInfoCollector.KEY_WIFI_LINK_SPEED, info.getLinkSpeed());
            }
        }

        // The cache is replaced before its timestamp is set, and the caller receives a copy made
        // from it.
        DeviceInfoCollector.cachedWifiInfo = data;
        DeviceInfoCollector.wifiInfoTimestamp = SystemClock.elapsedRealtime();
        return JsonUtils.copy(DeviceInfoCollector.cachedWifiInfo, false);
    }

    /**
     * availMem is in bytes and 1048576 bytes make one MiB, truncated: 3,221,225,472 bytes gives
     * 3072. Any failure is logged and yields 0, so 0 can mean failure.
     */
    public static int getAvailableMemoryMb(Context appContext) {
        try {
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(StringFog.decrypt(
                    "", ""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);

            return (int) (memoryInfo.availMem / 1048576L);
        } catch (Throwable th) {
            String str = StringFog.decrypt("", "")
                    + th.getLocalizedMessage();

            ErrorLog.log(DeviceInfoCollector.TAG, str);
            return 0;
        }
    }

    /**
     * Width and height start at -1 to mark "not measured"; later calls return the same object
     * without resetting it.
     */
    public static synchronized JSONObject getDefaultInfo() {
        if (DeviceInfoCollector.screenInfo == null) {
            JSONObject obj = DeviceInfoCollector.screenInfo = new JSONObject();

            try {
                obj.put(DeviceInfoCollector.KEY_SCREEN_WIDTH, -1);
                DeviceInfoCollector.screenInfo.put(DeviceInfoCollector.KEY_SCREEN_HEIGHT, -1);
            } catch (JSONException ex) {
            }
        }

        return DeviceInfoCollector.screenInfo;
    }

    /**
     * Writes only when both sides are positive, so (0, 1080) leaves the previous or -1 values.
     * Calls from updateScreenSize already hold the class lock.
     */
    public static void putScreenSize(int height, int width) {
        if (height > 0 && width > 0) {
            try {
                JSONObject defaultInfo = getDefaultInfo();
                defaultInfo.put(KEY_SCREEN_WIDTH, width);
                defaultInfo.put(KEY_SCREEN_HEIGHT, height);
            } catch (Throwable th) {
                String str = StringFog.decrypt("", "");
                ErrorLog.logException(TAG, TAG, str, th, null, false);
            }
        }
    }

}
