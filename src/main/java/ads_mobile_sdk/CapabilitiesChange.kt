package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import kotlin.time.Duration

/** Network capabilities changed at an elapsed time. */
data class CapabilitiesChange(val time: Duration, val network: Network, val capabilities: NetworkCapabilities)
