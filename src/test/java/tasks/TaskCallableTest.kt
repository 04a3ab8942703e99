/*
 * Exercises a callable whose first constructor argument selects a task from 0 to 8, while the
 * other arguments are that task's inputs; call() runs the task and returns its result. The tests
 * cover a sync-tree view lookup, local document views with overlays, a cached query snapshot,
 * diagnostic event storage, two signal encoders, a temp-file write, a method lookup through a
 * class loader and finishing a work item. Each test builds its collaborators directly and checks
 * both the returned value and the state left in them.
 */
package tasks

import ads_mobile_sdk.EventLog
import ads_mobile_sdk.dj0
import ads_mobile_sdk.f63
import ads_mobile_sdk.EventId
import ads_mobile_sdk.g43
import ads_mobile_sdk.k43
import ads_mobile_sdk.mm0
import ads_mobile_sdk.rp1
import android.content.Context
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import common.ListenerHandle
import guard.SignalEngine
import model.DocumentKey
import model.MutableDoc
import model.ResourcePath
import mutation.Mutation
import mutation.Overlay
import mutation.PatchMutation
import nodes.ChildKey
import nodes.IndexedNode
import nodes.Node
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.OverlayCache
import persistence.RemoteDocumentCache
import runner.FailedOutcome
import runner.FinishedOutcome
import runner.StoppedOutcome
import runner.WorkSpec
import runner.WorkerOutcome
import runner.WorkerRunner
import signals.SignalSource
import store.DocumentStore
import store.Query
import store.ViewSnapshot
import views.CacheNode
import views.QueryParams
import views.QuerySpec
import work.RetryResult
import work.SuccessResult
import work.WorkState
import workdb.WorkDatabase
import java.io.File
import java.io.IOException
import java.lang.reflect.Method

@RunWith(RobolectricTestRunner::class)
class TaskCallableTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a path with one child key per argument, in order.
     */
    private fun path(vararg keys: String) = NodePath(keys.map { ChildKey.of(it) })

    /**
     * Splits on "/", so "rooms/a" becomes the two segments rooms and a.
     */
    private fun key(path: String) = DocumentKey(ResourcePath(path.split("/")))

    @Test
    fun queriesJoinTheSyncTreeAndGetDataFromACompleteAncestor() {
        val tree = PointTree(null, null)
        val params = QueryParams("key")
        // With no point at c yet, task 0 returns no events but leaves a new PointNode at c.
        assertEquals(emptyList<Any>(), TaskCallable(0, tree, QuerySpec(path("c"), params)).call())
        assertTrue(tree.points.valueAt(path("c")) is PointNode)

        // Data shaped a → b → "x", attached below at the root.
        val data = Node(null, mapOf(ChildKey.of("a") to Node(null, mapOf(ChildKey.of("b") to Node("x", emptyMap())))))
        val root = PointNode(null)
        // The test relies on this root view being complete, so a query further down takes its data
        // from this ancestor.
        root.attachView(
            QuerySpec(NodePath.EMPTY, params), ListenerHandle(NodePath.EMPTY, null, false),
            CacheNode(IndexedNode(data, "key"), true, false))
        // points is replaced with the result of withValue rather than changed in place.
        tree.points = tree.points.withValue(NodePath.EMPTY, root)

        // The single event is the root data narrowed to a/b, still indexed by "key".
        val events = TaskCallable(0, tree, QuerySpec(path("a", "b"), params)).call() as List<*>
        val first = events.single() as IndexedNode
        assertEquals("x", first.node.value)
        assertEquals("key", first.index)
        val point = tree.points.valueAt(path("a", "b"))
        // A second call at the same path reuses the existing point, and the earlier point at c is
        // still there.
        TaskCallable(0, tree, QuerySpec(path("a", "b"), params)).call()
        assertSame(point, tree.points.valueAt(path("a", "b")))
        assertTrue(tree.points.valueAt(path("c")) is PointNode)
    }

    private fun store(): DocumentStore {
        // Covers each overlay case: a patch over an existing doc (a), a set with no remote doc
        // (b), a delete of an existing doc (c), no overlay at all (d) and a patch with no remote
        // doc (f). halls/e lies outside the rooms query.
        val remote = RemoteDocumentCache()
        remote.docs[key("rooms/a")] = mapOf("n" to 1, "s" to "a")
        remote.docs[key("rooms/c")] = mapOf("n" to 1)
        remote.docs[key("rooms/d")] = mapOf("n" to 2)
        remote.docs[key("halls/e")] = mapOf("n" to 1)
        val overlays = OverlayCache()
        overlays.overlays[key("rooms/a")] = Overlay(PatchMutation(mapOf("s" to "b")))
        overlays.overlays[key("rooms/b")] = Overlay(Mutation(mapOf("n" to 1)))
        overlays.overlays[key("rooms/c")] = Overlay(Mutation(null))
        overlays.overlays[key("rooms/f")] = Overlay(PatchMutation(mapOf("n" to 1)))
        return DocumentStore(overlays, remote)
    }

    /**
     * Task 1 builds the local view of one key.
     */
    private fun local(store: DocumentStore, path: String) = TaskCallable(1, store, key(path)).call() as MutableDoc

    @Test
    fun localViewsPutOverlaysOverRemoteDocuments() {
        val store = store()
        val patched = local(store, "rooms/a")
        // The patch merges into the remote fields, so n stays 1 and s changes from a to b.
        assertEquals(mapOf("n" to 1, "s" to "b"), patched.data)
        assertTrue(patched.hasLocalMutations)
        assertEquals(mapOf("n" to 1), local(store, "rooms/b").data)
        assertNull(local(store, "rooms/c").data)
        // A patch with no remote doc underneath gives no data.
        assertNull(local(store, "rooms/f").data)
        val untouched = local(store, "rooms/d")
        assertEquals(mapOf("n" to 2), untouched.data)
        assertFalse(untouched.hasLocalMutations)
        // The remote cache keeps its own map; the overlay is not written back into it.
        assertEquals(mapOf("n" to 1, "s" to "a"), store.views.documents.remoteDocuments.docs[key("rooms/a")])
    }

    @Test
    fun queriesRunOnTheLocalCacheGiveAOneOffSnapshot() {
        val query = Query(ResourcePath(listOf("rooms")), mapOf("n" to 1))
        // The filter applies after overlays: c has n 1 remotely but is deleted, f has no data, d
        // has n 2 and e is in halls, leaving a and b.
        val snapshot = TaskCallable(2, store(), query).call() as ViewSnapshot
        assertEquals(listOf(key("rooms/a"), key("rooms/b")), snapshot.documents.map { it.key })
        // With no earlier view there are no old documents; a and b both carry overlays, and the
        // snapshot has pending writes.
        assertTrue(snapshot.oldDocuments.isEmpty())
        assertTrue(snapshot.isFromCache)
        assertTrue(snapshot.hasPendingWrites)
    }

    @Test
    fun diagnosticEventsGoToTheRepository() {
        val repository = AndroidDiagnosticEventRepository()
        // Task 3 hands the events to the repository in the given order.
        TaskCallable(3, repository, listOf("e1", "e2")).call()
        assertEquals(listOf("e1", "e2"), repository.events)
    }

    /**
     * Two signal sources: f yields "collected" and os yields "android".
     */
    private fun sources() = setOf(SignalSource("f", { "collected" }), SignalSource("os", { "android" }))

    @Test
    fun querySignalsRunTheEngineOverCollectedSignals() {
        var seen: Map<String, Any?>? = null
        var copy: Map<String, Any?>? = null
        // The lambda copies its map because the map is empty afterwards, as seen!!.isEmpty()
        // shows; it returns the bytes 1, 2.
        val engine = SignalEngine(dj0(sources(), mapOf("v" to 3)), true) { seen = it; copy = HashMap(it); byteArrayOf(1, 2) }
        val engines = g43.Engines()
        val log = EventLog()
        val signals = g43(engines, log)

        // With no engine set, task 4 returns "" and logs a null-handle event.
        assertEquals("", TaskCallable(4, signals, context).call())
        assertEquals(listOf(EventId.EVENT_ID_DG_ENGINE_NULL_HANDLE), log.events)

        engines.engine = engine
        // The bytes 1, 2 come back in Base64 as AQI=; the expected map shows f as "q", the extra
        // v, the context and a null aid entry.
        assertEquals("AQI=", TaskCallable(4, signals, context).call())
        assertEquals(mapOf("f" to "q", "os" to "android", "v" to 3, "ctx" to context, "aid" to null), copy)
        assertTrue(seen!!.isEmpty())

        // An engine whose encoder returns null also gives "" and logs the null-query-signals event
        // last.
        engines.engine = SignalEngine(dj0(emptySet(), emptyMap()), false) { null }
        assertEquals("", TaskCallable(4, signals, context).call())
        assertEquals(EventId.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS, log.events.last())
    }

    @Test
    fun composedSignalsFillParamsFromTheState() {
        var seen: Map<String, Any?>? = null
        var copy: Map<String, Any?>? = null
        val log = EventLog()
        // The inner engine is built with null, and the map it sees comes from the collected
        // signals with no aid entry. The byte -1 (0xFF) comes back in URL-safe Base64 as _w==.
        val engine = k43(dj0(sources(), mapOf("v" to 3)), SignalEngine(null, false) { seen = it; copy = HashMap(it); byteArrayOf(-1) }, log)
        assertEquals("_w==", TaskCallable(5, engine, context).call())
        assertEquals(mapOf("f" to "collected", "os" to "android", "v" to 3, "ctx" to context), copy)
        assertTrue(seen!!.isEmpty())
        assertEquals(listOf(EventId.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE), log.events)
    }

    @Test
    fun fileWritesGoThroughATempFile() {
        val target = File(folder.root, "a.bin")
        target.writeBytes(byteArrayOf(9))
        // The old content 9 is replaced by 1, 2, 3, and only a.bin remains, so no temp file is
        // left behind.
        TaskCallable(6, mm0(target, mm0.Writer()), byteArrayOf(1, 2, 3)).call()
        assertArrayEquals(byteArrayOf(1, 2, 3), target.readBytes())
        assertEquals(listOf("a.bin"), folder.root.list()!!.toList())

        val busy = File(folder.root, "dir")
        // also runs mkdir before writeText, so dir exists and is not empty; writing to that path
        // fails with an IOException, and dir.temp is removed.
        File(busy, "inside").also { busy.mkdir() }.writeText("x")
        try {
            TaskCallable(6, mm0(busy, mm0.Writer()), byteArrayOf(1)).call()
            fail()
        } catch (e: IOException) {
            assertFalse(File(folder.root, "dir.temp").exists())
        }
    }

    @Test
    fun hiddenMethodsAreLookedUp() {
        val loader = rp1(byteArrayOf(7), javaClass.classLoader)
        // Class and method names go in as bytes; the Method found for String.substring(int) is
        // invoked as "hello".substring(2).
        val method = TaskCallable(7, loader, f63("java.lang.String".toByteArray(), "substring".toByteArray(), arrayOf(Int::class.java))).call()
        assertEquals("llo", (method as Method).invoke("hello", 2))
        // An unknown class name and a null name both end in an IllegalStateException with a cause.
        for (name in listOf("no.Such", null)) {
            try {
                TaskCallable(7, loader, f63(name?.toByteArray(), "x".toByteArray(), arrayOf())).call()
                fail()
            } catch (e: IllegalStateException) {
                assertNotNull(e.cause)
            }
        }
    }

    /**
     * One spec w in the given state with progress 50, and a runner bound to it. finish runs task 8
     * and returns its Boolean, which the tests show as true for a retry, for a stopped running
     * item and for a result that reaches an ENQUEUED row.
     */
    private class Work(state: WorkState, interval: Long = 0, interrupted: Boolean? = null) {
        val db = WorkDatabase()
        val spec = WorkSpec("w", "Sync", interval, interrupted)
        val runner = WorkerRunner(spec, db)

        init {
            db.specs["w"] = WorkDatabase.SpecRow(state, emptyList())
            db.progress["w"] = 50
        }

        fun finish(outcome: WorkerOutcome) = TaskCallable(8, outcome, runner).call() as Boolean

        fun row(id: String = "w") = db.specs[id]!!
    }

    @Test
    fun successSavesOutputAndReleasesReadyDependents() {
        val work = Work(WorkState.RUNNING)
        work.db.specs["other"] = WorkDatabase.SpecRow(WorkState.RUNNING, emptyList())
        // ready depends only on w, so it is enqueued; waiting also depends on other, still
        // RUNNING, so it stays BLOCKED.
        work.db.specs["ready"] = WorkDatabase.SpecRow(WorkState.BLOCKED, listOf("w"))
        work.db.specs["waiting"] = WorkDatabase.SpecRow(WorkState.BLOCKED, listOf("w", "other"))
        assertFalse(work.finish(FinishedOutcome(SuccessResult(mapOf("k" to 1)))))
        assertEquals(WorkState.SUCCEEDED, work.row().state)
        assertEquals(mapOf("k" to 1), work.row().output)
        assertFalse(work.db.progress.containsKey("w"))
        assertEquals(WorkState.ENQUEUED, work.row("ready").state)
        assertTrue(work.row("ready").lastEnqueueTime > 0)
        assertEquals(WorkState.BLOCKED, work.row("waiting").state)

        // With a nonzero interval, success puts the row back to ENQUEUED instead of SUCCEEDED, yet
        // finish still returns false.
        val repeating = Work(WorkState.RUNNING, interval = 900_000)
        assertFalse(repeating.finish(FinishedOutcome(SuccessResult(emptyMap()))))
        assertEquals(WorkState.ENQUEUED, repeating.row().state)
    }

    @Test
    fun failureRetryAndStaleResults() {
        val failed = Work(WorkState.RUNNING)
        failed.db.specs["next"] = WorkDatabase.SpecRow(WorkState.BLOCKED, listOf("w"))
        // A failed result fails w and also its blocked dependent next.
        assertFalse(failed.finish(FinishedOutcome("boom")))
        assertEquals(WorkState.FAILED, failed.row().state)
        assertEquals(WorkState.FAILED, failed.row("next").state)

        val retried = Work(WorkState.RUNNING)
        // Retry returns true, re-enqueues the row and records stop reason -256.
        assertTrue(retried.finish(FinishedOutcome(RetryResult())))
        assertEquals(WorkState.ENQUEUED, retried.row().state)
        assertEquals(-256, retried.row().stopReason)

        // A result that reaches a row already ENQUEUED is not applied: the call returns true, stop
        // reason becomes -512 and progress is still cleared.
        val stale = Work(WorkState.ENQUEUED)
        assertTrue(stale.finish(FinishedOutcome(SuccessResult(emptyMap()))))
        assertEquals(-512, stale.row().stopReason)
        assertFalse(stale.db.progress.containsKey("w"))

        // A CANCELLED row keeps its state, and the call returns false.
        val done = Work(WorkState.CANCELLED)
        assertFalse(done.finish(FinishedOutcome(SuccessResult(emptyMap()))))
        assertEquals(WorkState.CANCELLED, done.row().state)

        val crashed = Work(WorkState.RUNNING)
        // FailedOutcome fails the row just as a failed result does.
        assertFalse(crashed.finish(FailedOutcome("crash")))
        assertEquals(WorkState.FAILED, crashed.row().state)
    }

    @Test
    fun stoppedWorkIsRescheduledOrLeftAlone() {
        val interrupted = Work(WorkState.RUNNING, interrupted = true)
        // A stop on an interrupted spec re-enqueues the row and records the given stop reason.
        assertTrue(interrupted.finish(StoppedOutcome(3)))
        assertEquals(WorkState.ENQUEUED, interrupted.row().state)
        assertEquals(3, interrupted.row().stopReason)

        val active = Work(WorkState.RUNNING)
        // Without the interrupted flag the row is also re-enqueued, and its schedule time is set
        // to -1.
        assertTrue(active.finish(StoppedOutcome(4)))
        assertEquals(4, active.row().stopReason)
        assertEquals(-1L, active.row().scheduleTime)
        assertEquals(WorkState.ENQUEUED, active.row().state)

        val finished = Work(WorkState.SUCCEEDED)
        // A stop after success leaves the row as it is and returns false.
        assertFalse(finished.finish(StoppedOutcome(4)))
        assertEquals(WorkState.SUCCEEDED, finished.row().state)

        try {
            // A plain WorkerOutcome matches none of the runner's when branches, so the call throws
            // NoWhenBranchMatchedException.
            Work(WorkState.RUNNING).finish(WorkerOutcome())
            fail()
        } catch (e: NoWhenBranchMatchedException) {
        }
    }
}
