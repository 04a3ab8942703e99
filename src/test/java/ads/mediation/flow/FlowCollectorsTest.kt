/*
 * Tests three collectors against a ViewEventInfo owner whose connection factory counts how often
 * it opens and returns an in-memory Store. The three areas are update messages, counted writes,
 * and the completion step that caches a failure and closes the store.
 */
package ads.mediation.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.jvm.internal.Ref

class FlowCollectorsTest {
    /**
     * Records every written value in order and sets closed on close, so tests can check writes and
     * closing.
     */
    class Store : StorageWriter {
        val written = mutableListOf<Any?>()
        var closed = false
        override suspend fun write(value: Any?) {
            written += value
        }
        override fun close() {
            closed = true
        }
    }

    private val store = Store()
    private var opened = 0
    /**
     * opened counts factory calls; the completion test shows it stays 0 until connection.value is
     * read.
     */
    private val owner = ViewEventInfo { opened++; store }

    @Test
    fun updatesGoThroughTheWritePathAndCacheTheirVersion() = runBlocking {
        val ack = CompletableDeferred<Any?>()
        // The first update maps to "a": ack completes with "a", and the cache holds value "a",
        // version 1 and hash "a".hashCode().
        SuspendingCollector(owner)(UpdateMessage({ "a" }, ack))
        assertEquals("a", ack.await())
        val state = owner.cache.state as ValueState
        assertEquals(listOf("a", 1, "a".hashCode()), listOf(state.value, state.version, state.hash))
        // An update that returns the cached value unchanged adds no second write, so store.written
        // stays ["a"].
        SuspendingCollector(owner)(UpdateMessage({ it }, CompletableDeferred()))
        assertEquals(listOf<Any?>("a"), store.written)
        val failed = CompletableDeferred<Any?>()
        // A throwing transform completes its deferred with that exception, and the collector
        // returns normally.
        SuspendingCollector(owner)(UpdateMessage({ throw IllegalStateException() }, failed))
        assertTrue(failed.getCompletionExceptionOrNull() is IllegalStateException)
    }

    @Test
    fun collectorCountsEveryWriteAndCachesOnlyWhenAsked() = runBlocking {
        val count = Ref.IntRef()
        // With the last flag false the write is counted but the cache stays null.
        AtomicCountingCollector(count, owner, "x", false)(store)
        assertEquals(1, count.element)
        assertNull(owner.cache.state)
        AtomicCountingCollector(count, owner, null, true)(store)
        val state = owner.cache.state as ValueState
        // With a null value and the flag true: count becomes 2, hash is 0 because null hashes as
        // 0, and version equals the count, 2.
        assertEquals(listOf(2, 0, 2), listOf(count.element, state.hash, state.version))
        // Both values are written, including null.
        assertEquals(listOf("x", null), store.written)
    }

    @Test
    fun completionCachesTheFailureAndClosesOnlyAnOpenConnection() {
        // With no error and no open connection, nothing is cached and the factory is never called.
        MultiCaseLambda(0, owner)(null)
        assertNull(owner.cache.state)
        assertEquals(0, opened)
        // Reading the lazy connection opens the store once, so the failing completion has a store
        // to close.
        owner.connection.value
        val error = RuntimeException()
        MultiCaseLambda(0, owner)(error)
        assertSame(error, (owner.cache.state as FailedState).error)
        assertTrue(store.closed)
        // opened is still 1, so closing did not open a new store.
        assertEquals(1, opened)
    }
}
