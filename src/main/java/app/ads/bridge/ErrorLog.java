/*
 * Writes log lines to Android's Log at info, warning or error level, and holds a static log level
 * and debug flag that are read through getters. warn and the four-argument logError put
 * SdkConstants.name in front of the tag; the other methods log under the tag as given.
 */
package app.ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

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

    public static void logInfo(String tag, String source, String message, String content, boolean report) {
        Log.i(tag, source + message + content);
    }

    /**
     * Starts at NONE; debug starts false.
     */
    public static ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.NONE;
    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public static String formatTag(String tag) {
        return SdkConstants.name + tag;
    }

    public static void warn(String tag, String message) {
        Log.w(formatTag(tag), message);
    }

    public static void logError(String tag, String source, boolean report, String message) {
        Log.e(formatTag(tag), source + message);
    }
}
