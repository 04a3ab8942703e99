/*
 * Records a capabilities change on the network monitor: when invoked, it overwrites the owner's
 * network, capabilities and change time with the values given here, replacing whatever an earlier
 * update stored.
 */
package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/** Monitor update: a network's capabilities changed. */
class CapabilitiesChangedUpdate(
    private val owner: NetworkMonitor,
    private val time: Duration,
    private val network: Network,
    private val capabilities: NetworkCapabilities,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.network = network
        owner.capabilities = capabilities
        owner.changedAt = time
    }
}
