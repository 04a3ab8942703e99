/*
 * Robolectric tests of BaseAdOperation through a subclass, Operation, that records its first-added
 * and last-removed callbacks and lets a test choose what handleEvent returns. They cover preloaded
 * ads per key, ad filtering, view visibility, tracking callbacks, service host parts and display
 * callbacks.
 */
package ads.operation

import ads_mobile_sdk.RequestType
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.c0_2
import app.ads.VersionInfo
import app.ads.bridge.AdFilter
import app.ads.bridge.DataHolder
import app.ads.bridge.InvocationContext
import app.ads.bridge.Listener
import app.ads.bridge.ScriptContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.InnerLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import response.AdResponse
import service.CompletionWrapper
import service.Database
import service.HandlerRef
import service.ServiceHost
import service.Settings

@RunWith(RobolectricTestRunner::class)
class BaseAdOperationTest {
    /**
     * Exposes four superclass constructors, taking a target object, a ServiceHost, an int kind or
     * a c0_2.
     */
    class Operation : BaseAdOperation {
        constructor(target: Any?) : super(target)
        constructor(host: ServiceHost) : super(host)
        constructor(kind: Int) : super(kind)
        constructor(operation: c0_2) : super(operation)

        val calls = mutableListOf<String>()
        /**
         * calls keeps the order of these callbacks so the tracking test can check that each fired
         * once.
         */
        override fun onFirstAdded() { calls += "first" }
        override fun onLastRemoved() { calls += "last" }
        override fun onUpdate(score: Int, hour: Long, isEgSignal: Boolean) {}
        var accepts = true
        /**
         * accepts lets the filter test switch the answer that handleEvent gives.
         */
        override fun handleEvent(event: Listener) = accepts
    }

    @Test
    fun preloadedAdsAreKeptPerTypeAndKey() {
        val operation = Operation(RequestType() as Any?)
        // A second operation built on its own RequestType shows that preloaded ads are not shared
        // between operations.
        val other = Operation(RequestType() as Any?)
        val ad = AdResponse()
        // A null ad is rejected and returns false.
        assertFalse(operation.submitAd("k", null, null))
        assertTrue(operation.submitAd("k", ad, ParentInfo()))
        // A second ad under the same key is accepted, which brings the key's version to 2.
        assertTrue(operation.submitAd("k", AdResponse(), null))
        assertEquals(listOf(true, true, 2), listOf(operation.checkAdRequest("k"), operation.hasFeature("k"), operation.getVersion("k")))
        // The other operation sees nothing for "k": false and version 0.
        assertEquals(listOf(false, 0), listOf(other.checkAdRequest("k"), other.getVersion("k")))
        assertEquals(mapOf("k" to 2), operation.getRequestParameters())
        // The first fetch returns the first ad, the second takes the other ad, and the third
        // returns null.
        assertSame(ad, operation.fetchResponse("k"))
        operation.fetchResponse("k")
        assertNull(operation.fetchResponse("k"))
        // Once drained, checkAdRequest is false but hasFeature stays true until refresh clears it.
        assertEquals(listOf(false, true), listOf(operation.checkAdRequest("k"), operation.hasFeature("k")))
        operation.refresh()
        assertFalse(operation.hasFeature("k"))
    }

    @Test
    fun adFilterAsksTheOperationBeforeItsScript() {
        val operation = Operation(RequestType() as Any?)
        val context = InvocationContext().apply { adapter = DataHolder(17, operation, null) }
        val script = ScriptContext("filter")
        val filter = AdFilter(context, script.globals, script, ArrayList<Any>(), 0)
        // The filter matches while the operation accepts; after accepts is set to false the same
        // filter fails, so the operation's answer decides the match.
        assertTrue(filter.matches(object : Listener {}))
        operation.accepts = false
        assertFalse(filter.matches(object : Listener {}))
    }

    @Test
    fun visibilityMismatchesOnlyAgainstVisible() {
        val view = View(RuntimeEnvironment.getApplication())
        val effect = c0_2().apply { c = Fragment(); a = 2 }
        val operation = Operation(effect)
        // With a set to 2 and no view on the fragment, matching is false.
        assertFalse(operation.isVisibilityMatching())
        effect.c.F = view
        // Once the view is assigned to c.F, matching becomes true; setting the view's alpha to 0
        // makes it false again.
        assertTrue(operation.isVisibilityMatching())
        view.alpha = 0f
        assertFalse(operation.isVisibilityMatching())
        effect.a = 3
        // With a set to 3, matching holds even with alpha at 0 and the view GONE.
        assertTrue(operation.isVisibilityMatching())
        view.visibility = View.GONE
        assertTrue(operation.isVisibilityMatching())
    }

    @Test
    fun trackingFiresOnFirstAddAndLastRemoval() {
        val operation = Operation(4)
        val a = "a"
        // A distinct String object that equals "a".
        val equalToA = String(charArrayOf('a'))
        operation.setTracked(a, true)
        operation.setTracked(equalToA, true)
        operation.setTracked(a, true)
        operation.setTracked(a, false)
        operation.setTracked(a, false)
        // first fired once for the three adds, and last has not fired after the two removals of a.
        assertEquals(listOf("first"), operation.calls)
        operation.setTracked(equalToA, false)
        // last fires only after equalToA is removed as well.
        assertEquals(listOf("first", "last"), operation.calls)
    }

    @Test
    fun serviceHostPartsAndClosing() {
        // create(null) opens an in-memory SQLite database, so closeChannel can be checked through
        // isOpen.
        val sqlite = SQLiteDatabase.create(null)
        val host = ServiceHost(RuntimeEnvironment.getApplication(), InnerLogger(), VersionInfo(), Settings(), Database(sqlite),
            HandlerRef(), CompletionWrapper())
        val operation = Operation(host)
        // Each getter returns the host's own object, not a copy.
        assertSame(host.settings, operation.getSettings())
        assertSame(host.session, operation.getSession())
        assertSame(host.handlerRef, operation.getHandlerRef())
        operation.closeChannel()
        assertFalse(sqlite.isOpen)
        // With a String target, getName returns that string.
        assertEquals("name", Operation("name" as Any?).getName())
    }

    @Test
    fun displayCallbacksGoToTheHolder() = runBlocking {
        // Each callback must resume the coroutine held in the DataHolder, or runBlocking would
        // never return. onError resumes with an exception whose message starts with "HSDP open
        // failed".
        suspendCancellableCoroutine<Unit> { Operation(DataHolder(0, it, AtomicBoolean()) as Any?).onDismissed(null) }
        suspendCancellableCoroutine<Unit> { Operation(DataHolder(0, it, AtomicBoolean()) as Any?).onShown(null) }
        val failure = runCatching {
            suspendCancellableCoroutine<Unit> { Operation(DataHolder(0, it, AtomicBoolean()) as Any?).onError(Bundle()) }
        }.exceptionOrNull()
        assertTrue(failure!!.message!!.startsWith("HSDP open failed"))
    }
}
