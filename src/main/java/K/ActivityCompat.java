/*
 * Forwards permission requests and rationale checks straight to the Activity's own methods; the
 * answer to a request arrives in onRequestPermissionsResult.
 */
package K;

import android.app.Activity;

public final class ActivityCompat {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
