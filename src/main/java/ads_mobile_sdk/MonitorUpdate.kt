package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.time.Duration

/** Monitor update of the given kind: 1, the network was lost. */
class MonitorUpdate(
    private val kind: Int,
    private val time: Duration,
    completion: Continuation<Unit>?,
    private val owner: NetworkMonitor,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 1) {
            owner.network = null
            owner.capabilities = null
        }
        owner.changedAt = time
    }
}
