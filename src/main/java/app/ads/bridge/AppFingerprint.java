package app.ads.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class AppFingerprint {
    // The app's first install time: stable for this install.
    public static String compute(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.firstInstallTime);
        } catch (Exception e) {
            return "";
        }
    }
}
