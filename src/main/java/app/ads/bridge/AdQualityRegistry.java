/*
 * Process-wide registry, held in instance, that maps each context's package name to a key.
 * register is synchronized, and a second registration for the same package replaces the first key.
 */
package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;

// The key each app package registered under.
public final class AdQualityRegistry {
    public static final AdQualityRegistry instance = new AdQualityRegistry();
    public final HashMap<String, String> keys = new HashMap<>();

    public synchronized void register(Context context, String key) {
        keys.put(context.getPackageName(), key);
    }
}
