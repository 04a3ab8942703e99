/*
 * Reads the running platform's API level again on every access.
 */
package broadcast

import android.os.Build

object DeviceInfo {
    @JvmStatic
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
