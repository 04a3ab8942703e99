/*
 * A single shared logger whose a method writes debug-level messages to Android's log.
 */
package s1;

import android.util.Log;

/** The work scheduler's logger. */
public class Logger {
    private static final Logger instance = new Logger();

    public static Logger e() {
        return instance;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
