/*
 * Collecting the flow registers a callback for the work's network request, emits true or false as
 * matching networks appear or go, and unregisters when collection ends; a spec without a request
 * throws at the !!.
 */
package app.work.network

import android.net.ConnectivityManager
import android.net.Network
import app.work.constraints.ConstraintController
import app.work.spec.Constraints
import app.work.spec.WorkSpec
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// The network a work requests: met while a network that satisfies the request is available.
class NetworkRequestController(private val manager: ConnectivityManager) : ConstraintController {
    override fun hasConstraint(spec: WorkSpec): Boolean = spec.constraints.networkRequest != null

    override fun track(constraints: Constraints): Flow<Any?> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            // Any lost network sends false, even while another matching network is still up.
            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // Sent before registering, so collectors start unmet until a matching network is reported
        // available.
        trySend(false)
        manager.registerNetworkCallback(constraints.networkRequest!!, callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
