/*
 * Bridges Flurry push-messaging callbacks to a Flutter channel and also implements many small
 * interfaces, each override answering one narrow request. The notification and token callbacks
 * first check the shared companion field lock. When it is set, they build a map of message fields
 * and post it to the main looper through MainThreadCallback. For received and clicked
 * notifications, the calling thread then waits on lock for up to 300 ms and returns
 * messageHandled, so a value written to the companion flags during that wait decides the result.
 * The companion also maps ad load results to outcomes and chooses retry delays and fallbacks for
 * failed loads.
 */
package app.cache

import L1.d1_2
import L1.e1_2
import U5.y7_2
import app.ads.ByteRangeCopier
import app.ads.LoadResult
import app.ads.NumberLookup

import ads_mobile_sdk.ExceptionResult
import ads_mobile_sdk.AdErrorResult
import ads_mobile_sdk.SuccessResult
import ads_mobile_sdk.TimeoutResult
import ads_mobile_sdk.lq
import ads_mobile_sdk.LoadOutcome

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView

import callbacks.MainThreadCallback

import com.flurry.android.marketing.messaging.FlurryMessagingListener
import com.flurry.android.marketing.messaging.notification.FlurryMessage
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzom
import com.google.android.gms.internal.measurement.zzot
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CancellationException

import messaging.MessageTypes

import org.json.JSONObject

import plugin.PluginChannel

/**
 * mode only matters to zza, where it picks which measurement value is returned; the other
 * overrides ignore it.
 */
open class FlurryMessagingBridge(@JvmField val mode: Int) : Continuation<Any?, Any?>, FlurryMessagingListener, e1_2,
    M4.g_2, M4.Clock, y7_2, ByteRangeCopier, NumberLookup, i3.ModuleVersions, p4.EngineWrapper, q3.F_2 {

    companion object {
        /**
         * Shared single instance, created lazily by ensureInstance.
         */
        @JvmField var instance: FlurryMessagingBridge? = null
        /**
         * Last token from onTokenRefresh, kept even while lock is null so it is not lost before
         * the channel exists.
         */
        @JvmField var pushToken: String? = null
        /**
         * Serves two roles: while null, every notification and token callback returns or does
         * nothing, and once set it is the monitor dispatchMessage waits on.
         */
        @JvmField var lock: PluginChannel? = null
        /**
         * Reset to false by each dispatchMessage and returned after its wait.
         */
        @JvmField var messageHandled: Boolean = false
        /**
         * Set by dispatchMessage to true when no result is expected, which skips the wait.
         */
        @JvmField var resultReady: Boolean = false

        /** Maps an ad load result to the outcome that is reported for it. */
        @JvmStatic
        fun outcomeOf(result: LoadResult): LoadOutcome {
            // Checked in order, so a result matching no branch falls through to ERROR.
            if (result is SuccessResult) {
                return LoadOutcome.FILL
            }
            if (result is TimeoutResult) {
                return LoadOutcome.TIMEOUT
            }
            if (result is ExceptionResult) {
                // A cancellation counts as CANCELLED rather than EXCEPTION, even though it arrives
                // as an exception result.
                if (result.c is CancellationException) {
                    return LoadOutcome.CANCELLED
                }
                return LoadOutcome.EXCEPTION
            }
            if (result is AdErrorResult) {
                val code = result.c.g()
                // For example, code 7 gives NOT_FOUND, code 3 gives NO_FILL, and any other code,
                // such as 0, gives ERROR.
                if (code == 7) {
                    return LoadOutcome.NOT_FOUND
                }
                if (code == 3) {
                    return LoadOutcome.NO_FILL
                }
                return LoadOutcome.ERROR
            }
            return LoadOutcome.ERROR
        }

        /**
         * Synchronized on the companion, so two threads calling at once still create only one
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = FlurryMessagingBridge(0)
            }
        }

        /** Picks a fallback for HTTP errors that a retry is unlikely to fix. */
        @JvmStatic
        fun fallbackFor(policy: I2.FallbackOptions, info: G.LoadErrorInfo): B7.FallbackSelection? {
            // The cast accepts null, and a null error fails the type check below, which leads to
            // the null return.
            val error = info.c as IOException?
            if (error is I2.InvalidResponseCodeException) {
                val responseCode = error.d_3
                // Returns null when the error is not I2.InvalidResponseCodeException, the code is not listed, or the policy
                // allows neither option. Option 1 (300000 ms) is preferred over option 2 (60000
                // ms).
                if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 ||
                    responseCode == 500 || responseCode == 503
                ) {
                    if (policy.a(1)) {
                        return B7.FallbackSelection(1, 300000L)
                    }
                    if (policy.a(2)) {
                        return B7.FallbackSelection(2, 60000L)
                    }
                }
            }
            return null
        }

        /** Returns the delay before the next retry, or the unset time when the error is not retried. */
        @JvmStatic
        fun retryDelayMs(info: G.LoadErrorInfo): Long {
            // These four error types, and a cause chain holding I2.DataSourceException with code 2008, are never
            // retried.
            var error: Throwable? = info.c as IOException?
            if (error !is O1.ParserException && error !is FileNotFoundException && error !is I2.CleartextNotPermittedException && error !is I2.UnexpectedLoaderException) {
                while (error != null) {
                    // The whole cause chain is walked, so a wrapped DataSourceException with code
                    // 2008 also stops retries.
                    if (error is I2.DataSourceException && error.a == 2008) {
                        return -9223372036854775807L
                    }
                    error = error.cause
                }
                // The delay grows by one second per attempt and is capped at five seconds. For
                // example, info.b = 3 gives (3 - 1) * 1000 = 2000 ms, and info.b = 8 gives 7000,
                // capped to 5000 ms.
                return minOf((info.b - 1) * 1000, 5000).toLong()
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun sendTokenToFlutter(token: String?) {
            val args = HashMap<String, Any?>()
            args["type"] = MessageTypes.nameOf(4)
            args["token"] = token
            // Posting to the main looper lets this run from any thread; nothing waits for a reply.
            Handler(Looper.getMainLooper()).post(MainThreadCallback(2, args))
        }

        @JvmStatic
        fun dispatchMessage(type: Int, message: FlurryMessage, hasResult: Boolean): Boolean {
            val args = HashMap<String, Any?>()
            args["type"] = MessageTypes.nameOf(type)
            args["title"] = message.title
            args["body"] = message.body
            args["clickAction"] = message.clickAction
            args["appData"] = message.appData
            // Both flags are reset before posting, so a reply from an earlier message cannot leak
            // into this one.
            messageHandled = false
            resultReady = !hasResult
            Handler(Looper.getMainLooper()).post(MainThreadCallback(1, args))
            // Waits up to 300 ms for a result unless none is expected.
            synchronized(lock!!) {
                if (!resultReady) {
                    try {
                        (lock as java.lang.Object).wait(300L)
                    } catch (e: InterruptedException) {
                        Log.e("FlurryFlutterPlugin", "Interrupted Exception!", e)
                    }
                }
            }
            // Returns false unless messageHandled became true before the wait ended or timed out.
            return messageHandled
        }
    }

    override fun lookup(i: Int): Any? {
        val fallback = lq.UNKNOWN
        // i = 0 and any i other than 1 both give UNKNOWN; only i = 1 gives
        // COLLECTED_BIDDING_SIGNAL.
        val value = if (i != 0) {
            if (i != 1) {
                null
            } else {
                lq.COLLECTED_BIDDING_SIGNAL
            }
        } else {
            fallback
        }
        if (value == null) {
            return fallback
        }
        return value
    }

    override fun b(context: Context, s: String): Int {
        return i3.DynamiteModule.a(context, s)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun c(s: String, provider: Provider?): Any {
        // A null provider uses the default provider lookup; an unknown algorithm name throws
        // NoSuchAlgorithmException.
        if (provider == null) {
            return MessageDigest.getInstance(s)
        }
        return MessageDigest.getInstance(s, provider)
    }

    override fun d(json: JSONObject, view: View, o: Any?) {}

    override fun e(json: JSONObject, view: WebView, a0: U5.a0_2, o: Any?) {}

    override fun f(json: JSONObject, view: WebView, o: Any?) {}

    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // The end index is exclusive, so offset 2 and length 3 copy indices 2 to 4; a range past
        // the array end throws.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Wall-clock milliseconds, which can jump if the device time changes.
     */
    override fun h(): Long {
        return System.currentTimeMillis()
    }

    override fun i(json: JSONObject, view: View, a0: U5.a0_2, o: Any?) {}

    override fun j(json: JSONObject, view: WebView, o: Any?) {}

    override fun k(o: Any?): Boolean {
        // o must be a non-null Boolean, or the cast throws.
        return !(o as Boolean)
    }

    override fun l(json: JSONObject, view: WebView, s: U5.S_2, o: Any?) {}

    override fun m(json: JSONObject, view: WebView, o: Any?) {}

    override fun n(json: JSONObject, view: View, o: Any?) {}

    override fun onNonFlurryNotificationReceived(object1: Any) {}

    override fun onNotificationCancelled(message: FlurryMessage) {
        if (lock != null) {
            // hasResult is false here, so the cancelled event is posted without waiting and its
            // return value is ignored.
            dispatchMessage(3, message, false)
        }
    }

    override fun onNotificationClicked(message: FlurryMessage): Boolean {
        if (lock != null) {
            return dispatchMessage(2, message, true)
        }
        return false
    }

    override fun onNotificationReceived(message: FlurryMessage): Boolean {
        if (lock != null) {
            return dispatchMessage(1, message, true)
        }
        return false
    }

    override fun onTokenRefresh(token: String) {
        // Stored before the lock check so a later reader of pushToken still sees it.
        pushToken = token
        if (lock != null) {
            sendTokenToFlutter(token)
        }
    }

    fun minimumRetryCount(dataType: Int): Int {
        // For example, dataType 7 gives 6, and every other value, including 0, gives 3.
        if (dataType == 7) {
            return 6
        }
        return 3
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no package with that name is installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun then(task: Task<Any?>): Any? {
        // Turns a failure whose auth error code is ERROR_INTERNAL_SUCCESS_SIGN_OUT into a
        // successful task with a null result; any other task, failed or not, is passed on
        // unchanged.
        return if (!task.isSuccessful && task.exception is A4.FirebaseAuthException &&
            (task.exception as A4.FirebaseAuthException).errorCode == "ERROR_INTERNAL_SUCCESS_SIGN_OUT"
        ) {
            Tasks.forResult(null)
        } else {
            task
        }
    }

    override fun zza(): Any? {
        // Modes 22 to 28 each pick one source, and mode 24 narrows its value to Int; any other
        // mode, including the default 0 from ensureInstance, returns zznu.zzaj().
        return when (mode) {
            22 -> zznu.zza()
            23 -> zzom.zza()
            24 -> zznu.zzaw().toInt()
            25 -> zznu.zzac()
            26 -> zznu.zzv()
            27 -> zznu.zzav()
            28 -> zzot.zze()
            else -> zznu.zzaj()
        }
    }

    override fun a(context: Context, s: String, z: Boolean): Int {
        return i3.DynamiteModule.d(context, s, z)
    }

    override fun a(i: Int): d1_2 {
        // The argument i is ignored; each call builds a new object.
        return A4.C_2(c7.c_2(5), 4)
    }
}
