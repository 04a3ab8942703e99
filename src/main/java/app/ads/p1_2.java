package app.ads;

import android.os.Build;

import ads_mobile_sdk.av0;

public final class p1_2 {
    // Whether this runs on an emulator.
    public static boolean E() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    // The message of a failed result.
    public static String t(av0 failure) {
        return failure.a;
    }
}
