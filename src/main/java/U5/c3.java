/*
 * Logging helpers: a logs at warning, b at debug, and j at error, with source and message joined
 * by a colon.
 */
package U5;

import android.util.Log;

public final class c3 {
    public static void a(String tag, String message) {
        Log.w(tag, message);
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void j(String tag, String source, String message, Throwable error, Object data, boolean report) {
        Log.e(tag, source + ": " + message, error);
    }
}
