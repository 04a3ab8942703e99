/*
 * Each tracker is seeded in the constructor and not updated here: battery and storage from sticky
 * broadcasts fetched with a null receiver, the network from the active network's capabilities.
 */
package app.work.trackers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager

// The device conditions that work constraints rest on, read when made.
class Trackers(@JvmField val context: Context) {
    /**
     * A null receiver only returns the current sticky battery intent, or null, without registering
     * anything.
     */
    private val battery: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /**
     * Any nonzero plugged type counts as charging; a missing battery intent means not charging.
     */
    @JvmField
    val chargingTracker = ConstraintTracker((battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0)

    // Not low: above 15% of the scale.
    @JvmField
    val batteryTracker = ConstraintTracker(
        battery == null || battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 >
            battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) * 15
    )

    /**
     * Storage counts as not low when no storage-low intent is returned.
     */
    @JvmField
    val storageTracker = ConstraintTracker(
        context.registerReceiver(null, IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) == null
    )

    @JvmField
    val networkTracker = ConstraintTracker(readNetwork())

    private fun readNetwork(): NetworkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When no capabilities come back, all four flags are false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            ?: return NetworkState(false, false, false, false)
        // Connected means internet capability; metered is the inverse of NOT_METERED.
        return NetworkState(
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        )
    }
}
