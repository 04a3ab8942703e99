/*
 * Static helpers for small checks and conversions: an int comparison, an emulator guess from build
 * fields, the message of a failure, two-string concatenation and a status mapping that returns the
 * code unchanged.
 */
package app.ads;

import android.os.Build;

import ads_mobile_sdk.Failure;

public final class Helpers {
    private Helpers() {
    }

    public static boolean sameValue(int first, int second) {
        return first == second;
    }

    // Whether this runs on an emulator.
    public static boolean isEmulator() {
        // Counts as an emulator when the fingerprint starts with "generic" or "unknown" or the
        // model names an emulator, so a real device whose build reports such values also counts as
        // one.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    // The message of a failed result.
    public static String failureMessage(Failure failure) {
        return failure.a;
    }

    /**
     * Appends to the caller's builder, so anything already in it stays at the front: a builder
     * holding "x" with "a" and "b" returns "xab".
     */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static int toStatus(int code) {
        return code;
    }
}
