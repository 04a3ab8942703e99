package app.cache;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the values kept for a later report and the errors reported; the class is also the lock
 * that record writers take.
 */
public final class Reporter {
    public static final Map<String, Object> values = new HashMap<>();
    public static final List<Object[]> errors = new ArrayList<>();

    public static synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public static synchronized void putInt(int value, String key) {
        values.put(key, value);
    }

    public static synchronized void reportError(String message, int code, String identifier, boolean streaming) {
        errors.add(new Object[] {message, code, identifier, streaming});
    }

    public static void log(int level, String message) {
        Log.println(level, "Reporter", message);
    }

    public static void logException(int level, String message, Throwable error) {
        Log.println(level, "Reporter", message + "\n" + Log.getStackTraceString(error));
    }
}
