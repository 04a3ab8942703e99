/*
 * Holds a cache built on the application context, with a ready flag that starts false.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder {
    public static final String tag = StringFog.decrypt("", "");
    public boolean ready = false;
    public final Cache cache;

    public ContextHolder(Context context) {
        // Using the application context keeps the cache from holding on to a shorter-lived context
        // such as an activity.
        this.cache = new Cache(context.getApplicationContext());
    }
}
