/*
 * Adapts the connectivity callbacks to one of eight kinds of receivers, chosen by kind and held
 * untyped in target. Each callback switches on kind, casts target to the type that kind expects,
 * and forwards the event. Kinds with no branch in a callback fall back to the base class. A
 * mismatch between kind and target's real type fails with a ClassCastException only when a
 * callback using that kind fires. The secondary constructor is the only path that sets
 * KIND_CONSTRAINT, pairing it with a lambda target.
 */
package app.cache

import ads_mobile_sdk.NetworkEvent
import ads_mobile_sdk.NetworkAvailableUpdate
import ads_mobile_sdk.NetworkStore
import ads_mobile_sdk.CapabilitiesChange
import ads_mobile_sdk.CapabilitiesChangedUpdate
import ads_mobile_sdk.NetworkMonitor
import ads_mobile_sdk.xu0
import ads_mobile_sdk.MonitorUpdate
import ads_mobile_sdk.MonitorUpdateBlock

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock

import connection.ConnectionMonitor
import connectivity.ConnectivityTracker
import emitter.NetworkEventEmitter
import emitter.NetworkEventTask

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

/** Forwards network callbacks to the target that [kind] selects. */
class NetworkCallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Wraps a plain lambda so constraint callbacks can call it with a met or not-met value.
     */
    constructor(callback: (Any) -> Unit) : this(callback, KIND_CONSTRAINT)

    override fun onAvailable(network: Network) {
        when (kind) {
            KIND_CHANGE_OBSERVER -> NetworkChangeObserver.notifyChanged(target as NetworkChangeObserver, null)
            KIND_CONNECTION_MONITOR -> (target as ConnectionMonitor).controller.resume()
            KIND_AD_NETWORK -> {
                val owner = target as NetworkMonitor
                // Read from elapsedRealtime, which does not move with wall-clock changes. The same
                // value is passed to both the event and the update, so both carry one timestamp.
                val nowMs = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                xu0.a(NetworkEvent(nowMs, network, 0))
                // The update runs in a coroutine on the owner's scope b, so this callback returns
                // without waiting for it.
                owner.b.launch(EmptyCoroutineContext, block = MonitorUpdateBlock(NetworkAvailableUpdate(owner, nowMs, network, null), null))
            }
            KIND_CONNECTIVITY_TRACKER -> (target as ConnectivityTracker).setConnected(true)
            KIND_EVENT_EMITTER -> {
                val eventEmitter = target as NetworkEventEmitter
                eventEmitter.handler.post(NetworkEventTask(eventEmitter, 0))
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            KIND_CHANGE_OBSERVER -> NetworkChangeObserver.notifyChanged(target as NetworkChangeObserver, null)
            // Locking on the store keeps network and capabilities consistent for a reader that
            // holds the same lock.
            KIND_NETWORK_STORE -> synchronized(target as NetworkStore) {
                (target as NetworkStore).network = network
                (target as NetworkStore).capabilities = networkCapabilities
            }
            KIND_AD_NETWORK -> {
                val owner = target as NetworkMonitor
                val nowMs = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                xu0.a(CapabilitiesChange(nowMs, network, networkCapabilities))
                owner.b.launch(
                    EmptyCoroutineContext,
                    block = MonitorUpdateBlock(CapabilitiesChangedUpdate(owner, nowMs, network, networkCapabilities, null), null),
                )
            }
            // Only capability changes and losses reach the lambda; onAvailable has no constraint
            // branch and falls to the base class.
            KIND_CONSTRAINT -> {
                s1.Logger.e().a(w1.NetworkRequestConstraintController.a, "NetworkRequestConstraintController onCapabilitiesChanged callback")
                (target as (Any) -> Unit).invoke(w1.ConstraintsMet.a)
            }
            KIND_NETWORK_INFO -> {
                s1.Logger.e().a(y1.ActiveNetworkState.a, "Network capabilities changed: $networkCapabilities")
                val tracker = target as y1.NetworkStateTracker
                // From API 28, the state is built from the capabilities: internet, validated,
                // metered (the inverse of NOT_METERED) and not roaming. Older versions ask
                // ActiveNetworkState for it from tracker.f instead.
                val networkInfo = if (Build.VERSION.SDK_INT >= 28) {
                    w1.NetworkState(
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                        !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
                    )
                } else {
                    y1.ActiveNetworkState.a(tracker.f)
                }
                tracker.b(networkInfo)
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            KIND_CHANGE_OBSERVER -> NetworkChangeObserver.notifyChanged(target as NetworkChangeObserver, null)
            KIND_NETWORK_STORE -> synchronized(target as NetworkStore) {
                // Only clears when the lost network is the stored one, so losing a second network
                // keeps the current record.
                if (network == (target as NetworkStore).network) {
                    (target as NetworkStore).network = null
                    (target as NetworkStore).capabilities = null
                }
            }
            KIND_AD_NETWORK -> {
                val owner = target as NetworkMonitor
                val nowMs = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                xu0.a(NetworkEvent(nowMs, network, 1))
                // Sends a MonitorUpdate with code 1 instead of a capabilities update, matching the
                // code 1 in the NetworkEvent above.
                owner.b.launch(EmptyCoroutineContext, block = MonitorUpdateBlock(MonitorUpdate(1, nowMs, null, owner), null))
            }
            KIND_CONNECTIVITY_TRACKER -> (target as ConnectivityTracker).setConnected(false)
            KIND_EVENT_EMITTER -> {
                val eventEmitter = target as NetworkEventEmitter
                eventEmitter.handler.post(NetworkEventTask(eventEmitter, 1))
            }
            KIND_CONSTRAINT -> {
                s1.Logger.e().a(w1.NetworkRequestConstraintController.a, "NetworkRequestConstraintController onLost callback")
                (target as (Any) -> Unit).invoke(w1.ConstraintsNotMet(7))
            }
            KIND_NETWORK_INFO -> {
                s1.Logger.e().a(y1.ActiveNetworkState.a, "Network connection lost")
                val tracker = target as y1.NetworkStateTracker
                // A loss is not assumed to mean disconnected; the state is looked up again from
                // tracker.f.
                tracker.b(y1.ActiveNetworkState.a(tracker.f))
            }
            else -> super.onLost(network)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (kind) {
            KIND_CONNECTION_MONITOR -> {
                // Only an unblocked network resumes the controller; becoming blocked does nothing
                // here.
                if (!blocked) (target as ConnectionMonitor).controller.resume()
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    private companion object {
        /**
         * The values are fixed by the order callers pass them in, so renumbering would route
         * existing callers to the wrong receiver.
         */
        const val KIND_CHANGE_OBSERVER = 0
        const val KIND_CONNECTION_MONITOR = 1
        const val KIND_NETWORK_STORE = 2
        const val KIND_AD_NETWORK = 3
        const val KIND_CONNECTIVITY_TRACKER = 4
        const val KIND_EVENT_EMITTER = 5
        const val KIND_CONSTRAINT = 6
        const val KIND_NETWORK_INFO = 7
    }
}
