/*
 * Records a newly available network on the monitor: when invoked, it sets the network and the
 * change time but leaves the stored capabilities as they were.
 */
package ads_mobile_sdk

import android.net.Network
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/** Monitor update: a network became available. */
class NetworkAvailableUpdate(
    private val owner: NetworkMonitor,
    private val time: Duration,
    private val network: Network,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.network = network
        owner.changedAt = time
    }
}
