package app.work.spec

import android.net.NetworkRequest

/**
 * What a work needs to run. requiredNetwork: 0 none, 1 connected, 2 unmetered, 3 not roaming,
 * 4 metered; networkRequest, when set, is the network it asks for on API 28 and above.
 */
class Constraints(
    @JvmField val requiresCharging: Boolean = false,
    @JvmField val requiresBatteryNotLow: Boolean = false,
    @JvmField val requiresStorageNotLow: Boolean = false,
    @JvmField val requiredNetwork: Int = 0,
    @JvmField val networkRequest: NetworkRequest? = null
)
