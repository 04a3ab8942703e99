package app.ads.bridge;

import android.util.Log;

public final class ErrorLog {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message, boolean report) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String source, String message, Throwable error, Object extra, boolean report) {
        Log.e(tag, source + message, error);
    }
}
