/*
 * Drives NetworkCallbackDispatcher under Robolectric's shadow networks and capabilities. Each
 * dispatcher forwards callbacks to one target, and an integer kind picks the target's behaviour. A
 * lambda constructor reports constraint states instead. Events are delivered by hand, and the main
 * looper is idled where work is posted to it. Checks then read each target's public state.
 */
package app.cache

import ads_mobile_sdk.NetworkStore
import ads_mobile_sdk.NetworkMonitor
import anasheed.islamiya.app.MainActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import connection.ConnectionMonitor
import connectivity.ConnectivityTracker
import emitter.NetworkEventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkCallbackDispatcherTest {
    /**
     * Shadow networks with ids 7 and 8, so a loss on the other network can be told apart.
     */
    private val network = ShadowNetwork.newInstance(7)
    private val otherNetwork = ShadowNetwork.newInstance(8)

    /**
     * Builds a NetworkCapabilities holding only the listed capability constants; with no arguments
     * it holds none.
     */
    private fun capabilities(vararg capabilities: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { caps -> capabilities.forEach { shadowOf(caps).addCapability(it) } }

    @Test
    fun startRegistersOneCallbackPerTarget() {
        // Setting up the activity registers six callbacks with the shadow ConnectivityManager;
        // delivering onAvailable to all of them reaches each of the activity's network-watching
        // targets.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(manager).networkCallbacks
        assertEquals(6, callbacks.size)
        callbacks.forEach { it.onAvailable(network) }
        // Idles the main looper so work posted there runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.networkObserver.changes)
        assertFalse(activity.connectionMonitor.controller.paused)
        assertTrue(activity.connectivityTracker.connected)
        assertTrue(activity.networkEmitter.available)
    }

    @Test
    fun ownTargetsFollowTheirKind() {
        val observer = NetworkChangeObserver()
        val monitor = ConnectionMonitor()
        val store = NetworkStore()
        val tracker = ConnectivityTracker()
        val emitter = NetworkEventEmitter(Handler(Looper.getMainLooper()))
        // The list index becomes the kind and the null at index 3 is dropped, so observer,
        // monitor, store, tracker and emitter get kinds 0, 1, 2, 4 and 5.
        val callbacks = listOf(observer, monitor, store, null, tracker, emitter)
            .mapIndexedNotNull { kind, target -> target?.let { NetworkCallbackDispatcher(it, kind) } }
        val caps = capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // Blocked status true pauses the monitor's controller and false resumes it.
        callbacks.forEach { it.onBlockedStatusChanged(network, true) }
        assertTrue(monitor.controller.paused)
        callbacks.forEach { it.onBlockedStatusChanged(network, false) }
        assertFalse(monitor.controller.paused)

        callbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, caps) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tracker.connected)
        assertTrue(emitter.available)
        assertSame(network, store.network)
        assertSame(caps, store.capabilities)

        // Losing network 8 leaves the store holding network 7; only losing the held network clears
        // it and its capabilities.
        callbacks.forEach { it.onLost(otherNetwork) }
        assertSame(network, store.network)
        callbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(store.network)
        assertNull(store.capabilities)
        assertFalse(tracker.connected)
        assertFalse(emitter.available)
        // Six events reached the observer here, two blocked-status changes, one available, one
        // capabilities change and two losses, and it counted four of them.
        assertEquals(4, observer.changes)
        // An unknown target with kind 9 must take an event without throwing.
        NetworkCallbackDispatcher(Any(), 9).onAvailable(network)
    }

    @Test
    fun adNetworkMonitorLogsAndUpdates() {
        // Dispatchers.Unconfined starts coroutines in the calling thread, so the monitor's state
        // can be checked right after each call.
        val monitor = NetworkMonitor(CoroutineScope(Dispatchers.Unconfined))
        val callback = NetworkCallbackDispatcher(monitor, 3)
        val caps = capabilities(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        callback.onAvailable(network)
        assertSame(network, monitor.network)
        callback.onCapabilitiesChanged(network, caps)
        assertSame(caps, monitor.capabilities)
        callback.onLost(network)
        assertNull(monitor.network)
        assertNull(monitor.capabilities)
        // Each event logs one line under tag Ads; the text before the parenthesis names the event,
        // and the loss line ends with event=1).
        val logs = ShadowLog.getLogsForTag("Ads").map { it.msg }
        assertEquals(listOf("NetworkEvent", "CapabilitiesChange", "NetworkEvent"), logs.map { it.substringBefore('(') })
        assertTrue(logs[2].endsWith("event=1)"))
    }

    @Test
    fun workConstraintsAndNetworkState() {
        val states = mutableListOf<Any>()
        // The lambda constructor reports constraint states: available gives ConstraintsMet,
        // capabilities with none set give ConstraintsNotMet carrying 7, and the loss adds nothing,
        // leaving two states.
        val constraint = NetworkCallbackDispatcher { state: Any -> states.add(state) }
        constraint.onAvailable(network)
        constraint.onCapabilitiesChanged(network, capabilities())
        constraint.onLost(network)
        assertSame(w1.ConstraintsMet.a, states[0])
        assertEquals(7, (states[1] as w1.ConstraintsNotMet).a)
        assertEquals(2, states.size)

        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Kind 7 drives NetworkStateTracker: internet, validated and not-roaming capabilities
        // together set all four state flags.
        val tracker = y1.NetworkStateTracker(manager)
        val info = NetworkCallbackDispatcher(tracker, 7)
        info.onCapabilitiesChanged(
            network,
            capabilities(
                NetworkCapabilities.NET_CAPABILITY_INTERNET,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
            ),
        )
        val state = tracker.state
        assertEquals(listOf(true, true, true, true), listOf(state.a, state.b, state.c, state.d))
        // With no active network info, the loss clears flags a and d.
        shadowOf(manager).setActiveNetworkInfo(null)
        info.onLost(network)
        assertFalse(tracker.state.a)
        assertFalse(tracker.state.d)
    }
}
