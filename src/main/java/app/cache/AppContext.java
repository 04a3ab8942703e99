/*
 * Holds the process-wide Context; IoUtils.ensureReady fails while it is null.
 */
package app.cache;

import android.content.Context;

public final class AppContext {
    public static Context context;
}
