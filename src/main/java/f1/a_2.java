package f1;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    // The stored task map, empty when none is stored.
    public static Map<String, I1.Task> I(SharedPreferences prefs) {
        // A missing key yields null here, which the next check turns into a new empty map.
        String json = prefs.getString("com.bbflight.background_downloader.taskMap.v2", null);
        if (json == null) {
            return new LinkedHashMap<>();
        }
        // Decodes the text as a map of tasks with string keys, through the Task serializer.
        return S7.Json.d.a(new R7.StringMapSerializer<>(I1.Task.serializer()), json);
    }

    /**
     * Returns the reference itself when it is present, so the check can sit inside an expression,
     * and null throws with the message.
     */
    public static <T> T d(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // The Android permissions behind a permission number: null when none applies on this device.
    public static String[] names(int permission) {
        // A number without a case, such as 6, 14 or 25, reaches default and gets null.
        switch (permission) {
            // 0 and 37 share the calendar pair, while 36 gives write access only.
            case 0:
            case 37:
                return new String[] {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
            case 1:
                return new String[] {"android.permission.CAMERA"};
            case 2:
                return new String[] {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
            case 3:
            case 5:
                return new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            case 4:
                return new String[] {"android.permission.ACCESS_BACKGROUND_LOCATION"};
            case 7:
                return new String[] {"android.permission.RECORD_AUDIO"};
            case 8:
                return new String[] {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"};
            case 13:
                return new String[] {"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS"};
            case 15:
                return new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            case 16:
                return new String[] {"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"};
            case 17:
                // Depends on the platform version: on API 32 this returns null, so A also returns
                // null and the permission counts as not applicable.
                return Build.VERSION.SDK_INT >= 33 ? new String[] {"android.permission.POST_NOTIFICATIONS"} : null;
            case 22:
                return Build.VERSION.SDK_INT >= 30 ? new String[] {"android.permission.MANAGE_EXTERNAL_STORAGE"} : null;
            case 23:
                return new String[] {"android.permission.SYSTEM_ALERT_WINDOW"};
            case 24:
                return new String[] {"android.permission.REQUEST_INSTALL_PACKAGES"};
            case 27:
                return new String[] {"android.permission.ACCESS_NOTIFICATION_POLICY"};
            case 34:
                return Build.VERSION.SDK_INT >= 31 ? new String[] {"android.permission.SCHEDULE_EXACT_ALARM"} : null;
            case 36:
                return new String[] {"android.permission.WRITE_CALENDAR"};
            default:
                return null;
        }
    }

    // The permission's Android names that the manifest declares: null when none applies, empty when none is declared.
    public static List<String> A(int permission, Context context) {
        // A null from names means nothing applies, so the manifest is not read.
        String[] names = names(permission);
        if (names == null) {
            return null;
        }
        List<String> declared = declared(context);
        List<String> result = new ArrayList<>();
        // Keeps the order from names, so for 2 with only READ_CONTACTS declared, the result holds
        // just that one.
        for (String name : names) {
            if (declared.contains(name)) {
                result.add(name);
            }
        }
        return result;
    }

    public static List<String> declared(Context context) {
        try {
            // GET_PERMISSIONS fills requestedPermissions with the permissions this app's manifest
            // asks for.
            PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // This is null when the manifest asks for none, and the empty list lets contains
            // simply answer false.
            return info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package itself is not found, this gives an empty list, so A returns empty
            // instead of failing.
            return new ArrayList<>();
        }
    }
}
