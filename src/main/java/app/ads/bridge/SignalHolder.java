package app.ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/** Signals and saved payloads kept in the app's preferences; storage is the SecureFileStore whose LocalStorageDatabase counts them. */
public final class SignalHolder {
    public final SharedPreferences prefs;
    public final Object storage;

    public SignalHolder(Context context, Object storage) {
        this.prefs = context.getSharedPreferences(SdkConstants.name, Context.MODE_PRIVATE);
        this.storage = storage;
    }

    public String resolveSignal(String key) {
        return prefs.getString(key, null);
    }

    public void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
