/*
 * Returns a fresh ActivityManager.MemoryInfo filled in by the system's getMemoryInfo, so each call
 * gives a new snapshot.
 */
package L1;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoUtil {
    public static ActivityManager.MemoryInfo a(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
