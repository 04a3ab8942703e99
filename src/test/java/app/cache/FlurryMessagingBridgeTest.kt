/*
 * Robolectric tests for FlurryMessagingBridge. The push tests call the bridge from a worker thread
 * while the test thread keeps idling the main looper. A Dart-side handler registered on the plugin
 * channel records each message, and its reply becomes the bridge's handled flag. The remaining
 * tests call the bridge's load-error policy, result mapping, sign-out continuation and small
 * helpers with fixed inputs and expected outputs.
 */
package app.cache

import ads_mobile_sdk.ExceptionResult
import ads_mobile_sdk.AdErrorResult
import ads_mobile_sdk.SuccessResult
import ads_mobile_sdk.TimeoutResult
import ads_mobile_sdk.lq
import ads_mobile_sdk.LoadOutcome
import anasheed.islamiya.app.MainActivity
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Parcel
import com.flurry.android.marketing.messaging.notification.FlurryMessage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plugin.PluginChannel

@RunWith(RobolectricTestRunner::class)
class FlurryMessagingBridgeTest {
    /**
     * One above Long.MIN_VALUE; retryDelayMs returns it when an error must not be retried.
     */
    private val unset = -9223372036854775807L

    /** Calls [block] on a worker thread, as Flurry does, while the main looper runs. */
    private fun <T> fromWorker(block: () -> T): T {
        var result: Any? = null
        val worker = thread { result = block() }
        // The worker's call can wait for work posted to the main looper, which runs only when the
        // test thread idles it, and the final idle runs anything posted last. Seeing the thread
        // dead through isAlive also makes its write to result visible here.
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * The parcel is empty, so every field the tests read is set explicitly.
     */
    private fun message(title: String) = FlurryMessage(Parcel.obtain()).apply {
        this.title = title
        body = "body"
        clickAction = "open"
        appData = mapOf("k" to "v")
    }

    @Test
    fun pushEventsReachDartThroughTheStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sent = mutableListOf<Map<*, *>>()
        // The handler records each message's arguments and answers true only for the title
        // handled, which the bridge hands back as its return value.
        MethodChannel(activity.messenger, PluginChannel.NAME).setMethodCallHandler { call: MethodCall, result ->
            val args = call.arguments as Map<*, *>
            sent.add(args)
            result.success(args["title"] == "handled")
        }
        // The activity setup is expected to have created the shared bridge instance.
        val bridge = FlurryMessagingBridge.instance!!

        assertTrue(fromWorker { bridge.onNotificationReceived(message("handled")) })
        assertFalse(fromWorker { bridge.onNotificationClicked(message("other")) })
        fromWorker { bridge.onNotificationCancelled(message("gone")) }
        fromWorker { TokenRefreshListener().onComplete("token-1") }

        assertEquals(
            mapOf("type" to "NotificationReceived", "title" to "handled", "body" to "body", "clickAction" to "open",
                "appData" to mapOf("k" to "v")),
            sent[0],
        )
        assertEquals(listOf("NotificationReceived", "NotificationClicked", "NotificationCancelled", "TokenRefresh"),
            sent.map { it["type"] })
        assertEquals("token-1", sent[3]["token"])
        // The token is also kept in the bridge's static pushToken.
        assertEquals("token-1", FlurryMessagingBridge.pushToken)
    }

    @Test
    fun withoutAnswerOrChannelNothingIsHandled() {
        // A channel on a bare executor never answers, so the call reports not handled.
        FlurryMessagingBridge.lock = PluginChannel(io.flutter.embedding.engine.dart.DartExecutor())
        val bridge = FlurryMessagingBridge(0)
        assertFalse(fromWorker { bridge.onNotificationReceived(message("a")) })
        // With no channel at all the call returns false at once, so no worker thread is needed,
        // and a refreshed token is still stored.
        FlurryMessagingBridge.lock = null
        assertFalse(bridge.onNotificationClicked(message("b")))
        bridge.onTokenRefresh("token-2")
        assertEquals("token-2", FlurryMessagingBridge.pushToken)
    }

    @Test
    fun loadErrorPolicy() {
        val both = I2.FallbackOptions(1, 2)
        // A 404 with both fallback options yields 300000, and with only option 2 a 503 yields
        // option 2 and 60000. No options, a 401, or an error that is not a response-code exception
        // give null. An error that is not an exception at all fails with ClassCastException.
        assertEquals(300000L, FlurryMessagingBridge.fallbackFor(both, G.LoadErrorInfo(1, I2.InvalidResponseCodeException(404)))!!.b)
        val second = FlurryMessagingBridge.fallbackFor(I2.FallbackOptions(2), G.LoadErrorInfo(1, I2.InvalidResponseCodeException(503)))!!
        assertEquals(2, second.a)
        assertEquals(60000L, second.b)
        assertNull(FlurryMessagingBridge.fallbackFor(I2.FallbackOptions(), G.LoadErrorInfo(1, I2.InvalidResponseCodeException(404))))
        assertNull(FlurryMessagingBridge.fallbackFor(both, G.LoadErrorInfo(1, I2.InvalidResponseCodeException(401))))
        assertNull(FlurryMessagingBridge.fallbackFor(both, G.LoadErrorInfo(1, IOException())))
        assertThrows(ClassCastException::class.java) { FlurryMessagingBridge.fallbackFor(both, G.LoadErrorInfo(1, "x")) }

        // Delays rise with the error count up to a 5000 ms cap, as for the DASH handler.
        assertEquals(2000L, FlurryMessagingBridge.retryDelayMs(G.LoadErrorInfo(3, IOException())))
        assertEquals(5000L, FlurryMessagingBridge.retryDelayMs(G.LoadErrorInfo(9, IOException())))
        // Each of these errors, including a data source error with code 2008 as a cause, is final
        // and yields unset. Code 2007 still retries after 1000 ms.
        for (error in listOf(O1.ParserException(null), FileNotFoundException(), I2.CleartextNotPermittedException(), I2.UnexpectedLoaderException(null), IOException(I2.DataSourceException(2008)))) {
            assertEquals(unset, FlurryMessagingBridge.retryDelayMs(G.LoadErrorInfo(2, error)))
        }
        assertEquals(1000L, FlurryMessagingBridge.retryDelayMs(G.LoadErrorInfo(2, IOException(I2.DataSourceException(2007)))))
        assertEquals(6, FlurryMessagingBridge(0).minimumRetryCount(7))
        assertEquals(3, FlurryMessagingBridge(0).minimumRetryCount(1))
    }

    @Test
    fun outcomeOfLoadResults() {
        // A cancellation is told apart from other exceptions, and ad error codes 7 and 3 map to
        // their own outcomes. Any other code or any other result type gives ERROR.
        assertSame(LoadOutcome.FILL, FlurryMessagingBridge.outcomeOf(SuccessResult(null)))
        assertSame(LoadOutcome.TIMEOUT, FlurryMessagingBridge.outcomeOf(TimeoutResult(RuntimeException(), 1)))
        assertSame(LoadOutcome.CANCELLED, FlurryMessagingBridge.outcomeOf(ExceptionResult(CancellationException())))
        assertSame(LoadOutcome.EXCEPTION, FlurryMessagingBridge.outcomeOf(ExceptionResult(IllegalStateException())))
        assertSame(LoadOutcome.NOT_FOUND, FlurryMessagingBridge.outcomeOf(AdErrorResult(AdErrorResult.Error(7))))
        assertSame(LoadOutcome.NO_FILL, FlurryMessagingBridge.outcomeOf(AdErrorResult(AdErrorResult.Error(3))))
        assertSame(LoadOutcome.ERROR, FlurryMessagingBridge.outcomeOf(AdErrorResult(AdErrorResult.Error(1))))
        assertSame(LoadOutcome.ERROR, FlurryMessagingBridge.outcomeOf(object : app.ads.LoadResult() {}))
    }

    @Test
    fun signOutFailureBecomesSuccess() {
        val bridge = FlurryMessagingBridge(0)
        // Only a failure with this error code turns into a successful task. Other failures and
        // completed tasks come back as the same task object.
        val signOut = Tasks.forException<Any?>(A4.FirebaseAuthException("ERROR_INTERNAL_SUCCESS_SIGN_OUT", "signed out"))
        assertTrue((bridge.then(signOut) as Task<*>).isSuccessful)
        val other = Tasks.forException<Any?>(A4.FirebaseAuthException("ERROR_OTHER", "no"))
        assertSame(other, bridge.then(other))
        val done = Tasks.forResult<Any?>("x")
        assertSame(done, bridge.then(done))
    }

    @Test
    fun helpers() {
        val bridge = FlurryMessagingBridge(0)
        assertEquals("SHA-256", (bridge.c("SHA-256", null) as MessageDigest).algorithm)
        // The arguments are an offset and a length: from 1..6, offset 2 and length 3 give 3, 4, 5.
        assertArrayEquals(byteArrayOf(3, 4, 5), bridge.copyRange(byteArrayOf(1, 2, 3, 4, 5, 6), 2, 3))
        assertSame(lq.COLLECTED_BIDDING_SIGNAL, bridge.lookup(1))
        assertSame(lq.UNKNOWN, bridge.lookup(2))
        assertFalse(bridge.k(true))
        val serializer = bridge.a(9)
        val written = java.io.ByteArrayOutputStream().also { serializer.f(it, "v") }.toByteArray()
        assertEquals("v", serializer.g(written.inputStream()))
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0, bridge.b(context, "measurement"))
        // For a package that is not installed, NameNotFoundException escapes to the caller.
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            bridge.getSignatures(context.packageManager, "no.such.package")
        }
    }
}
