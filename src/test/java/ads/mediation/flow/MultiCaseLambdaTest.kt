/*
 * Tests MultiCaseLambda, whose integer first argument selects the behavior. The cases covered are
 * listener registration, intent URI parsing, copying pool messages, cancelling requests and
 * keeping a native ad mapper.
 */
package ads.mediation.flow

import ads_mobile_sdk.AdComponent
import ads_mobile_sdk.SdkLog
import ads_mobile_sdk.ai1
import ads_mobile_sdk.bh
import ads_mobile_sdk.bu1
import ads_mobile_sdk.PoolResponse
import ads_mobile_sdk.AdPool
import ads_mobile_sdk.es
import ads_mobile_sdk.AdResponseId
import ads_mobile_sdk.h1_2
import ads_mobile_sdk.AdResponseList
import ads_mobile_sdk.z42
import android.content.Intent
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import listeners.AdLifecycleListener
import listeners.AdLoadListener
import listeners.AdShowListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import org.chromium.net.UrlRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MultiCaseLambdaTest {
    /**
     * Pool names are the keys into the message's pools; only BANNER gets an entry, so VIDEO
     * exercises the lookup miss.
     */
    enum class Pool { BANNER, VIDEO }

    @Test
    fun listenersAreRegisteredWithTheirAd() {
        val component = AdComponent()
        val load = object : AdLoadListener {}
        val show = object : AdShowListener {}
        val lifecycle = object : AdLifecycleListener {}
        MultiCaseLambda(1, bh(component))(load)
        MultiCaseLambda(2, bu1(component))(show)
        MultiCaseLambda(12, ai1(component))(lifecycle)
        val registry = component.j()
        // Kinds 1 and 2 add to the load and show lists, while kind 12 adds the same listener to
        // both eventCallbacks and stateCallbacks.
        assertEquals(listOf(listOf(load), listOf(show), listOf(lifecycle), listOf(lifecycle)),
            listOf(registry.loadListeners, registry.showListeners, registry.eventCallbacks, registry.stateCallbacks))
    }

    @Test
    fun intentUrisParseOrAreReported() {
        val handler = MultiCaseLambda(3, es(SdkLog("Ads")))
        assertEquals("http://example.com", (handler("intent://example.com#Intent;scheme=http;end") as Intent).dataString)
        // An unparsable launchFlags value returns null and logs the message with its throwable
        // under the tag "Ads".
        assertNull(handler("intent:#Intent;launchFlags=zz;end"))
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "Invalid intent Uri for canOpenIntents gmsg" && it.throwable != null })
    }

    /**
     * The BANNER pool's main list holds r1 with state 3, r2 with state 3 and r1 again with state
     * 1, and the message has one entry, "e".
     */
    private fun pools() = h1_2().apply {
        entries += "e"
        pools[Pool.BANNER.name] = AdPool().apply {
            lists["main"] = AdResponseList().apply {
                responses += PoolResponse().apply { id = "r1"; state = 3 }
                responses += PoolResponse().apply { id = "r2"; state = 3 }
                responses += PoolResponse().apply { id = "r1"; state = 1 }
            }
        }
    }

    /**
     * For the unchanged original this gives the states set in pools, [3, 3, 1].
     */
    private fun states(message: h1_2) = message.u()[Pool.BANNER.name]!!.o()["main"]!!.responses.map { it.r() }

    @Test
    fun poolCopiesLeaveTheOriginalUnchanged() {
        val original = pools()
        val cleared = MultiCaseLambda(4, "id9")(original) as h1_2
        // The result has an empty s() and id "id9" while the original keeps ["e"], so kind 4
        // returns a changed copy.
        assertEquals(listOf(emptyList<String>(), "id9"), listOf(cleared.s(), cleared.id))
        assertEquals(listOf("e"), original.s())
        val shown = MultiCaseLambda(5, AdResponseId("r1", Pool.BANNER, "main"))(original) as h1_2
        // Only the first r1 changes, from 3 to 2; r2 and the second r1 keep their states, and the
        // original still reads [3, 3, 1].
        assertEquals(listOf(2, 3, 1), states(shown))
        assertEquals(listOf(3, 3, 1), states(original))
        // When the pool or the list is not found, kind 5 returns the same instance without
        // copying.
        assertSame(original, MultiCaseLambda(5, AdResponseId("r1", Pool.VIDEO, "main"))(original))
        assertSame(original, MultiCaseLambda(5, AdResponseId("r1", Pool.BANNER, "other"))(original))
    }

    @Test
    fun requestsAreCancelledAndNativeAdsKept() {
        var cancelled = false
        // Kind 6 cancels a UrlRequest and kind 7 cancels an OkHttp call; the argument passed to
        // each is null.
        MultiCaseLambda(6, object : UrlRequest() {
            override fun cancel() {
                cancelled = true
            }
        })(null)
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build()) as RealCall
        MultiCaseLambda(7, call)(null)
        assertTrue(cancelled && call.isCanceled())
        val load = z42()
        val mapper = UnifiedNativeAdMapper()
        MultiCaseLambda(8, load)(mapper)
        // Kind 8 must leave the same mapper object at load.c.a.
        assertSame(mapper, load.c.a)
    }
}
