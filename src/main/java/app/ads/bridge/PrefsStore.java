/*
 * Reads and writes string values in one private SharedPreferences file, named at construction.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String read(String key) {
        // A key that was never written reads as null.
        return preferences.getString(key, null);
    }

    public void write(String key, String value) {
        // commit blocks until the write is on disk, so the value is stored by the time write
        // returns.
        preferences.edit().putString(key, value).commit();
    }
}
