/*
 * Drives one receiver class through real broadcasts under Robolectric and checks the effect each
 * role has on the object it was built with. Most constructors take an owner object and an integer
 * role; two other forms appear, one with no arguments and one taking only an analytics runtime.
 * Broadcasts go out from the application context and are delivered only when the main looper runs,
 * so each check comes after send or an explicit looper step. Roles covered here are network-type
 * codes, locale and time zone events, a state refresh, a handler post, closing a web view, screen
 * on and off, measurement tasks and three trackers.
 */
package broadcast

import ads_mobile_sdk.ScreenState
import analytics.AnalyticsRuntime
import androidx.appcompat.widget.b1_2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import app.cache.HandlerHolder
import common.EventSink
import common.LocaleCodes
import common.StateRefresher
import constraints.BroadcastTracker
import io.flutter.plugins.urllauncher.WebViewActivity
import listeners.StateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTelephonyManager
import org.robolectric.util.ReflectionHelpers
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ActionBroadcastReceiverTest {
    /**
     * The Robolectric application: receivers register on it and broadcasts are sent from it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * One filter holds all the given actions; RECEIVER_EXPORTED is passed because recent API
     * levels want an explicit export flag for context-registered receivers.
     */
    private fun register(receiver: ActionBroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }

    private fun send(action: String) {
        context.sendBroadcast(Intent(action))
        // Delivery is queued on the main looper; idling it runs the receiver, so its effect is
        // visible when send returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets the shadow ConnectivityManager's active network, sends CONNECTIVITY_ACTION so the
     * receiver recomputes, and returns the code the monitor holds afterwards. The connected flag
     * also chooses CONNECTED or DISCONNECTED as the detailed state.
     */
    private fun networkCode(monitor: NetworkTypeMonitor, type: Int, subtype: Int, connected: Boolean = true): Int {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, type, subtype, true, connected))
        send(ConnectivityManager.CONNECTIVITY_ACTION)
        return monitor.networkType
    }

    @Test
    fun connectivityChangeMapsTheActiveNetworkToACode() {
        val monitor = NetworkTypeMonitor()
        register(ActionBroadcastReceiver(monitor, 0), ConnectivityManager.CONNECTIVITY_ACTION)
        // A disconnected network gives 1 whatever its type, and IWLAN, though a mobile subtype,
        // gets the Wi-Fi code 2.
        assertEquals(2, networkCode(monitor, ConnectivityManager.TYPE_WIFI, 0))
        assertEquals(1, networkCode(monitor, ConnectivityManager.TYPE_WIFI, 0, connected = false))
        assertEquals(3, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE))
        assertEquals(4, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPAP))
        assertEquals(2, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_IWLAN))
        assertEquals(9, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR))
        assertEquals(6, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GSM))
        assertEquals(7, networkCode(monitor, ConnectivityManager.TYPE_ETHERNET, 0))
        assertEquals(8, networkCode(monitor, ConnectivityManager.TYPE_BLUETOOTH, 0))
    }

    @Test
    fun lteOnRecentApisIsPublishedByTheDisplayInfoCallback() {
        val monitor = NetworkTypeMonitor()
        register(ActionBroadcastReceiver(monitor, 0), ConnectivityManager.CONNECTIVITY_ACTION)
        // On the default SDK, LTE is decided by TelephonyDisplayInfo: an NR_NSA override gives the
        // NR code 9, and no override gives 5.
        val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
        telephony.setTelephonyDisplayInfo(
            ShadowTelephonyManager.createTelephonyDisplayInfo(
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA))
        assertEquals(9, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
        telephony.setTelephonyDisplayInfo(
            ShadowTelephonyManager.createTelephonyDisplayInfo(
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE))
        assertEquals(5, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
    }

    @Test
    fun olderApisPublishLteAndLeaveNrUnknown() {
        val monitor = NetworkTypeMonitor()
        register(ActionBroadcastReceiver(monitor, 0), ConnectivityManager.CONNECTIVITY_ACTION)
        // Forcing SDK_INT to 28 takes the older path, where NR has no code (0) and WiMAX gets the
        // LTE code 5.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            assertEquals(5, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
            assertEquals(0, networkCode(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR))
            assertEquals(5, networkCode(monitor, ConnectivityManager.TYPE_WIMAX, 0))
        } finally {
            // Sets SDK_INT to 35 even when an assert fails, so later tests in the same environment
            // don't run with 28.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun localeAndTimeZoneChangesEmitTheCurrentValues() {
        val sink = EventSink()
        // Role 1 handles the locale and role 3 the time zone; both write to one sink, so its
        // events keep delivery order.
        register(ActionBroadcastReceiver(sink, 1), Intent.ACTION_LOCALE_CHANGED)
        register(ActionBroadcastReceiver(sink, 3), Intent.ACTION_TIMEZONE_CHANGED)
        // The receiver reads the current default when the broadcast arrives, so each default is
        // set just before its send; the locale is emitted as LocaleCodes(language, country).
        Locale.setDefault(Locale("ar", "EG"))
        send(Intent.ACTION_LOCALE_CHANGED)
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"))
        send(Intent.ACTION_TIMEZONE_CHANGED)
        assertEquals(listOf(LocaleCodes("ar", "EG"), "Africa/Cairo"), sink.events)
    }

    @Test
    fun ownerRolesRefreshPostAndNotify() {
        var reads = 0
        // The lambda returns the running count, so a state of 1 shows exactly one refresh.
        val refresher = StateRefresher { ++reads }
        val holder = HandlerHolder()
        holder.handler = Handler(Looper.getMainLooper())
        val listener = StateListener()
        register(ActionBroadcastReceiver(refresher, 2), "refresh")
        register(ActionBroadcastReceiver(holder, 4), "post")
        register(ActionBroadcastReceiver(listener, 7), "notify")
        send("refresh")
        send("notify")
        assertEquals(1, refresher.state)
        assertEquals(1, listener.broadcasts)

        // Sent without send() so the looper can be stepped one task at a time instead of run until
        // idle.
        context.sendBroadcast(Intent("post"))
        val looper = shadowOf(Looper.getMainLooper())
        looper.runOneTask()
        // The receiver ran; the task it posted is still queued on the holder's handler.
        assertFalse(looper.isIdle)
    }

    @Test
    fun closeActionFinishesTheWebView() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        context.registerReceiver(
            ActionBroadcastReceiver(activity, 5), IntentFilter("close action"), Context.RECEIVER_NOT_EXPORTED)
        // The filter holds only "close action", so "close" is never delivered.
        // RECEIVER_NOT_EXPORTED still accepts broadcasts sent from the app's own context.
        send("close")
        assertFalse(activity.isFinishing)
        send("close action")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenOffAndOnSwitchTheKeepaliveMode() {
        val screen = ScreenState()
        ScreenState.d = screen
        // One receiver gets both screen actions, so the two sends act on the same ScreenState
        // instance stored just above.
        register(ActionBroadcastReceiver(), Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON)
        send(Intent.ACTION_SCREEN_OFF)
        assertTrue(screen.b && screen.keepalive)
        send(Intent.ACTION_SCREEN_ON)
        assertFalse(screen.b || screen.keepalive)
    }

    @Test
    fun measurementBroadcastsPostTheirTasks() {
        val posted = ArrayList<Runnable>()
        val runtime = AnalyticsRuntime { posted.add(it) }
        // Only the two measurement actions post a task. "other", a null intent and an intent with
        // no action post nothing.
        val receiver = ActionBroadcastReceiver(runtime)
        register(
            receiver,
            "com.google.android.gms.measurement.TRIGGERS_AVAILABLE",
            "com.google.android.gms.measurement.BATCHES_AVAILABLE",
            "other")
        send("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
        send("com.google.android.gms.measurement.BATCHES_AVAILABLE")
        send("other")
        // Calling onReceive directly covers a null intent and an intent with no action, neither of
        // which a filtered broadcast can deliver.
        receiver.onReceive(context, null)
        receiver.onReceive(context, Intent())
        // Posted tasks carry 15 and 16 in send order, and the first one holds the runtime itself.
        assertEquals(listOf(15, 16), posted.map { (it as b1_2).a })
        assertSame(runtime, (posted[0] as b1_2).b)

        // The override is read on each broadcast rather than at construction, since turning it off
        // after registering already stops the post.
        runtime.config.overrides["batches_notification"] = false
        send("com.google.android.gms.measurement.BATCHES_AVAILABLE")
        assertEquals(2, posted.size)
    }

    @Test
    fun trackersFollowTheirBroadcasts() {
        // Roles 9, 10 and 11 set tracker state: power connected and CHARGING give true, power
        // disconnected and DISCHARGING give false; the OKAY and OK actions give true and the LOW
        // actions give false.
        val charging = BroadcastTracker(0)
        val battery = BroadcastTracker(1)
        val storage = BroadcastTracker(2)
        register(
            ActionBroadcastReceiver(charging, 9),
            Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED,
            BatteryManager.ACTION_CHARGING, BatteryManager.ACTION_DISCHARGING)
        register(ActionBroadcastReceiver(battery, 10), Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW)
        register(ActionBroadcastReceiver(storage, 11), Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_DEVICE_STORAGE_OK)

        send(Intent.ACTION_POWER_CONNECTED)
        assertEquals(true, charging.state)
        // State follows the latest broadcast, not a count: DISCHARGING right after POWER_CONNECTED
        // turns it false.
        send(BatteryManager.ACTION_DISCHARGING)
        assertEquals(false, charging.state)
        send(BatteryManager.ACTION_CHARGING)
        assertEquals(true, charging.state)
        send(Intent.ACTION_BATTERY_LOW)
        send(Intent.ACTION_DEVICE_STORAGE_LOW)
        assertEquals(false, battery.state)
        assertEquals(false, storage.state)
        send(Intent.ACTION_BATTERY_OKAY)
        send(Intent.ACTION_DEVICE_STORAGE_OK)
        assertEquals(true, battery.state)
        assertEquals(true, storage.state)
    }
}
