package app.ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

// The preferences file the SDK's events are kept in.
public final class StorageConfig {
    public final SharedPreferences preferences;
    public final String prefix;

    public StorageConfig(Context context, String name, String prefix) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.prefix = prefix;
    }
}
