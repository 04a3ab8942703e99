/*
 * Dispatches a broadcast to one of several targets, choosing the handler by the action code fixed
 * at construction and casting target to the type that branch expects. Some branches turn the
 * intent or device state into a value, such as a network type code, a locale, a time zone ID or a
 * charging, battery or storage flag, and hand it to the target. Others only forward the call, post
 * work onto a handler or scheduler, or finish an activity. A target whose type does not match the
 * action code is not caught at construction; it fails with ClassCastException when a broadcast
 * arrives.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Handler
import android.telephony.TelephonyManager
import androidx.appcompat.widget.b1_2
import io.flutter.plugins.urllauncher.WebViewActivity
import java.util.Locale
import java.util.TimeZone
import common.EventSink
import common.LocaleCodes
import common.StateRefresher
import app.cache.HandlerHolder
import ads_mobile_sdk.ScreenState
import com.google.android.gms.internal.measurement.zzoy
import analytics.AnalyticsFlags
import analytics.AnalyticsRuntime
import constraints.BatteryTracker
import constraints.BroadcastTracker
import constraints.ChargingTracker
import constraints.StorageTracker
import listeners.StateListener
import runnables.PostedTask
import work.WorkLogger

/**
 * action selects the branch in onReceive; codes 0 to 8 have their own branches, and any other
 * value treats target as a BroadcastTracker.
 */
class ActionBroadcastReceiver(val target: Any?, val action: Int) : BroadcastReceiver() {

    /**
     * Binds to ScreenState.d with action 6, the screen on/off branch.
     */
    constructor() : this(ScreenState.d, 6)

    /**
     * Binds to an analytics runtime with action 8, the measurement broadcast branch.
     */
    constructor(runtime: AnalyticsRuntime) : this(runtime, 8)

    /**
     * Branches that use intent!! throw NullPointerException on a null intent, while branch 8 logs
     * a warning instead.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (action) {
            0 -> {
                // Maps the active network to a network type code for the monitor.
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                var type = 0
                // Without a ConnectivityManager the let block is skipped and type stays 0.
                cm?.let {
                    // A SecurityException, such as when network state permission is missing,
                    // leaves the let block with type still 0.
                    val networkInfo: NetworkInfo? = try {
                        it.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@let
                    }
                    // No active network, or one that is not connected, is reported as 1.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        type = 1
                        return@let
                    }
                    // Codes used: 2 for Wi-Fi or IWLAN, 3 for GPRS or EDGE, 4 for the UMTS to
                    // TD-SCDMA list, 5 for LTE or WiMAX, 6 for any other mobile subtype, 7 for
                    // Ethernet, 8 for any other transport and 9 for NR on SDK 29 or later.
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            type = 2
                        }
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                            when (networkInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS,
                                TelephonyManager.NETWORK_TYPE_EDGE -> {
                                    type = 3
                                }
                                TelephonyManager.NETWORK_TYPE_UMTS,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_HSPA,
                                TelephonyManager.NETWORK_TYPE_IDEN,
                                TelephonyManager.NETWORK_TYPE_EVDO_B,
                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_HSPAP,
                                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                                    type = 4
                                }
                                TelephonyManager.NETWORK_TYPE_LTE -> {
                                    type = 5
                                }
                                TelephonyManager.NETWORK_TYPE_IWLAN -> {
                                    type = 2
                                }
                                TelephonyManager.NETWORK_TYPE_NR -> {
                                    // On SDK below 29 an NR subtype matches this branch but sets
                                    // nothing, so type stays 0.
                                    if (DeviceInfo.sdkInt >= 29) {
                                        type = 9
                                    }
                                }
                                else -> {
                                    type = 6
                                }
                            }
                        }
                        ConnectivityManager.TYPE_WIMAX -> {
                            type = 5
                        }
                        ConnectivityManager.TYPE_ETHERNET -> {
                            type = 7
                        }
                        else -> {
                            type = 8
                        }
                    }
                }
                // The cast comes after the let block, so a wrong target type throws even when no
                // network info was read.
                val ref = target as NetworkTypeMonitor
                // For type 5 on SDK 31 or later, a DisplayInfoCallback bound to the monitor is
                // registered on the main executor and then unregistered, and updateNetworkType is
                // called here only if either call throws a RuntimeException. Wi-Fi, giving type 2,
                // goes straight to updateNetworkType.
                if (DeviceInfo.sdkInt >= 31 && type == 5) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val telephonyCallback = DisplayInfoCallback(ref)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, telephonyCallback)
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback)
                    } catch (e: RuntimeException) {
                        NetworkTypeMonitor.updateNetworkType(ref, type)
                    }
                } else {
                    NetworkTypeMonitor.updateNetworkType(ref, type)
                }
            }
            1 -> {
                // Language and country are read from the default locale, for example en and US.
                val locale = LocaleCodes(Locale.getDefault().language, Locale.getDefault().country)
                (target as EventSink).emit(locale)
            }
            2 -> {
                // The intent is not read; refresh gets the target and a null second argument.
                StateRefresher.refresh(target as StateRefresher, null)
            }
            3 -> {
                // Emits the time zone ID string, such as Europe/Paris, rather than an offset.
                val timeZone = TimeZone.getDefault().id
                (target as EventSink).emit(timeZone)
            }
            4 -> {
                // Posting runs PostedTask with code 3 on that handler's thread instead of inside
                // onReceive.
                val handler = (target as HandlerHolder).handler as Handler
                handler.post(
                    PostedTask(target as HandlerHolder, 3)
                )
            }
            5 -> {
                // Only the exact action string close action finishes the activity; any other
                // action is ignored.
                if ("close action" == intent!!.action) {
                    (target as WebViewActivity).finish()
                }
            }
            6 -> {
                // True for ACTION_SCREEN_OFF; a null intent or null action throws at the !!
                // operators.
                val deviceKeepaliveModeEnabled = intent!!.action!! ==
                    Intent.ACTION_SCREEN_OFF
                // Screen off passes true and the current c to a and stores true in b, screen on
                // does the same with false, and any other action changes nothing.
                if (deviceKeepaliveModeEnabled) {
                    (target as ScreenState).a(true, (target as ScreenState).c)
                    (target as ScreenState).b = true
                } else if (intent.action!! == Intent.ACTION_SCREEN_ON) {
                    (target as ScreenState).a(false, (target as ScreenState).c)
                    (target as ScreenState).b = false
                }
            }
            // Forwards without reading the intent.
            7 -> (target as StateListener).onBroadcast()
            8 -> {
                // Each log write and scheduler use is preceded by checkInitialized on that same
                // component.
                val confectionery = target as AnalyticsRuntime
                // A null intent or a null action is logged as a warning and dropped rather than
                // thrown.
                if (intent == null) {
                    val log = confectionery.log
                    AnalyticsRuntime.checkInitialized(log)
                    log.warning.write(
                        "App receiver called with null intent"
                    )
                } else {
                    val action = intent.action
                    if (action == null) {
                        val log = confectionery.log
                        AnalyticsRuntime.checkInitialized(log)
                        log.warning.write(
                            "App receiver called with null action"
                        )
                    } else if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE" == action) {
                        // Trigger broadcasts are acted on only when zzoy.zza returns true and the
                        // triggers notification flag is on; otherwise nothing is logged or posted.
                        if (zzoy.zza() && confectionery.config.isEnabled(null, AnalyticsFlags.TRIGGERS_NOTIFICATION)) {
                            val log = confectionery.log
                            AnalyticsRuntime.checkInitialized(log)
                            log.info.write(
                                "App receiver notified triggers are available"
                            )
                            val scheduler = confectionery.scheduler
                            AnalyticsRuntime.checkInitialized(scheduler)
                            // Posts a b1_2 built with 15 whose b is the runtime.
                            scheduler
                              .post(
                                    b1_2(
                                        15
                                    ).apply {
                                        b = confectionery
                                    }
                                )
                        }
                    } else if ("com.google.android.gms.measurement.BATCHES_AVAILABLE" == action) {
                        // Batch broadcasts depend only on the batches notification flag.
                        if (confectionery.config.isEnabled(null, AnalyticsFlags.BATCHES_NOTIFICATION)) {
                            val log = confectionery.log
                            AnalyticsRuntime.checkInitialized(log)
                            log.info.write(
                                "[sgtm] App Receiver notified batches are available"
                            )
                            val scheduler = confectionery.scheduler
                            AnalyticsRuntime.checkInitialized(scheduler)
                            // Here b1_2 is built with 16 and its b is this receiver, not the
                            // runtime.
                            scheduler
                              .post(
                                    b1_2(
                                        16
                                    ).apply {
                                        b = this@ActionBroadcastReceiver
                                    }
                                )
                        }
                    } else {
                        // Any other non-null action is logged as unknown and ignored.
                        val log = confectionery.log
                        AnalyticsRuntime.checkInitialized(log)
                        log.warning.write(
                            "App receiver called with unknown action"
                        )
                    }
                }
            }
            else -> {
                val tracker = target as BroadcastTracker
                // Variant 0 handles charging broadcasts, variant 1 battery level and any other
                // value storage, each logging under its own tracker tag.
                when (tracker.variant) {
                    0 -> {
                        // A null action returns early, but a null intent throws at intent!!.
                        val action = intent!!.action ?: return
                        WorkLogger.get().debug(ChargingTracker.TAG, "Received $action")
                        // Power connected and charging set true, power disconnected and
                        // discharging set false, and other actions are logged but leave the state
                        // alone.
                        when (action) {
                            Intent.ACTION_POWER_DISCONNECTED -> {
                                tracker.setState(false)
                            }
                            BatteryManager.ACTION_DISCHARGING -> {
                                tracker.setState(false)
                            }
                            BatteryManager.ACTION_CHARGING -> {
                                tracker.setState(true)
                            }
                            Intent.ACTION_POWER_CONNECTED -> {
                                tracker.setState(true)
                            }
                        }
                    }
                    1 -> {
                        if (intent!!.action == null) return
                        WorkLogger.get().debug(BatteryTracker.TAG, "Received ${intent.action}")
                        val action = intent.action
                        if (Intent.ACTION_BATTERY_OKAY == action) {
                            tracker.setState(true)
                        } else if (Intent.ACTION_BATTERY_LOW == action) {
                            tracker.setState(false)
                        }
                    }
                    else -> {
                        if (intent!!.action == null) return
                        WorkLogger.get().debug(StorageTracker.TAG, "Received ${intent.action}")
                        val action = intent.action
                        // Storage low sets false and storage OK sets true, so true means storage
                        // is not low.
                        if (Intent.ACTION_DEVICE_STORAGE_LOW == action) {
                            tracker.setState(false)
                        } else if (Intent.ACTION_DEVICE_STORAGE_OK == action) {
                            tracker.setState(true)
                        }
                    }
                }
            }
        }
    }
}
