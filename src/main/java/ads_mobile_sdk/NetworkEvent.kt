package ads_mobile_sdk

import android.net.Network
import kotlin.time.Duration

/** Network event at an elapsed time: 0 available, 1 lost. */
data class NetworkEvent(val time: Duration, val network: Network, val event: Int)
