/*
 * Reads and requests permissions identified by number, and collects the answers for one pending
 * Flutter result. b gives a number's status from its names or from a system query. d opens a
 * settings screen and adds to the outstanding count d. Both callbacks write statuses into map e
 * and lower that count, and reply sends e once nothing is outstanding.
 */
package H1;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PermissionManager {
    public final Context a;
    public PendingPermissionRequest b;
    public Activity c;
    public int d;
    /**
     * Status by number, 1 or 0; both callbacks put into it, so it must hold a map before either of
     * them runs.
     */
    public HashMap<Integer, Integer> e;

    public PermissionManager(Context context) {
        a = context;
    }

    // Status of a permission number: 1 granted, 0 denied.
    public int b(int permission) {
        Context context = c != null ? c : a;
        List<String> names = f1.a_2.A(permission, context);
        // A null name list counts as granted, an empty one as denied.
        if (names == null) {
            return 1;
        }
        if (names.isEmpty()) {
            return 0;
        }
        boolean granted;
        // These numbers use a dedicated system query instead of checkSelfPermission on their
        // names.
        switch (permission) {
            case 16:
                granted = context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
                break;
            case 22:
                granted = Environment.isExternalStorageManager();
                break;
            case 23:
                granted = Settings.canDrawOverlays(context);
                break;
            case 24:
                granted = context.getPackageManager().canRequestPackageInstalls();
                break;
            case 27:
                granted = context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
                break;
            case 34:
                granted = context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
                break;
            default:
                granted = true;
                // Every name must be granted: two names with one denied give 0.
                for (String name : names) {
                    granted &= context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
                }
        }
        return granted ? 1 : 0;
    }

    // Whether the manifest declares both calendar permissions.
    public boolean c() {
        return f1.a_2.declared(c != null ? c : a)
            .containsAll(Arrays.asList("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"));
    }

    // Opens the settings screen of a special permission for a result.
    public void d(int code, String action) {
        Intent intent = new Intent(action);
        // Every code but 213 aims the screen at this app through a package: URI.
        if (code != 213) {
            intent.setData(Uri.parse("package:" + c.getPackageName()));
        }
        c.startActivityForResult(intent, code);
        d++;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 24 || b == null) {
            return false;
        }
        for (int i = 0; i < permissions.length; i++) {
            int status = grantResults[i] == PackageManager.PERMISSION_GRANTED ? 1 : 0;
            // A name can belong to several numbers, so it is matched against each of 0 to 39.
            for (int permission = 0; permission < 40; permission++) {
                String[] names = f1.a_2.names(permission);
                // A denial always overwrites and a grant only fills an absent number, so names
                // that come back denied then granted leave the number at 0.
                if (names != null && Arrays.asList(names).contains(permissions[i])
                    && (status == 0 || !e.containsKey(permission))) {
                    e.put(permission, status);
                }
            }
        }
        d -= permissions.length;
        reply();
        return true;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        int permission;
        switch (requestCode) {
            case 209: permission = 16; break;
            case 210: permission = 22; break;
            case 211: permission = 23; break;
            case 212: permission = 24; break;
            case 213: permission = 27; break;
            case 214: permission = 34; break;
            default: return false;
        }
        if (b == null) {
            return false;
        }
        // The status is read back through b, not taken from resultCode or data.
        e.put(permission, b(permission));
        d--;
        reply();
        return true;
    }

    private void reply() {
        // With nothing outstanding, the map goes to the pending result, which is then cleared so
        // later callbacks return false.
        if (d <= 0) {
            d = 0;
            b.a.success(e);
            b = null;
        }
    }
}
