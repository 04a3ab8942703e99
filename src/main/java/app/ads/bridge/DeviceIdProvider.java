/*
 * Returns a device identifier. It reads a secure-settings value first; only when that is null does
 * it fall back to an id kept in shared preferences, generated as a random UUID and saved the first
 * time it is needed.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIdProvider {
    public static final String prefKey = StringFog.decrypt("", "");

    public static String getDeviceId(Context context) {
        String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        // Only null leads to the fallback; an empty settings value is returned as it is.
        if (string != null) {
             return string;
        }

        // Fall back to a generated id kept in the preferences
        ErrorLog.warn(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringFog.decrypt("", ""), 0);
        String key = prefKey;
        String storedId = sharedPreferences.getString(key, null);
        // An empty stored string counts as missing, so a fresh UUID replaces it.
        if (!TextUtils.isEmpty(storedId)) {
             return storedId;
        }

         String uuid = UUID.randomUUID().toString();
         // commit() writes synchronously, so the id is saved before it is returned and later calls
         // read the same value.
         sharedPreferences.edit().putString(key, uuid).commit();
         return uuid;
    }
}
