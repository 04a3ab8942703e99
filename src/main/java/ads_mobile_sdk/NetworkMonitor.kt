package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/** The ads SDK's network monitor: its updates run in scope b. */
class NetworkMonitor(@JvmField val b: CoroutineScope) {
    @Volatile @JvmField var network: Network? = null
    @Volatile @JvmField var capabilities: NetworkCapabilities? = null
    @Volatile var changedAt: Duration = Duration.ZERO
}
