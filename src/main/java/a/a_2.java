package a;

import android.util.Log;

public final class a_2 {
    // Logs a formatted message at a level (1 debug, 2 warning, else error).
    public static void r(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        if (level == 1) {
            Log.d(tag, message);
        } else if (level == 2) {
            Log.w(tag, message);
        } else {
            Log.e(tag, message);
        }
    }
}
