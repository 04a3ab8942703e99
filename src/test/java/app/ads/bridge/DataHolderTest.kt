/*
 * Tests DataHolder, a type with many constructors whose methods act on whatever that constructor
 * stored. Several tests read its payload and secondary fields directly. The cases cover config
 * chains, indexed node matching, context handles, file locks, auth tokens, a remote document
 * cache, coroutine resumption, task cancellation, user events, web message listeners, preferences,
 * fragment dispatch, batches, SQLite binding, instant parsing, request printing, a shared instance
 * and stored id files. One test also drives the main activity's toast channel. Robolectric
 * provides the application context, toast shadows and an in-memory SQLite database.
 */
package app.ads.bridge

import ads.operation.OperationHolder
import anasheed.islamiya.app.MainActivity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentHostCallback
import androidx.fragment.app.FragmentManager
import androidx.webkit.WebViewCompat
import app.ads.SessionEntry
import app.ads.WebListenerHolder
import app.cache.AppContext
import app.cache.PluginHandler
import app.cache.SecureFileStore
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import consent.ConsentBridge
import dbutil.SerialExecutor
import eventview.Node
import eventview.QueryContext
import eventview.QuerySpec
import handles.ContextHandleImpl
import handles.HandleSource
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import localstore.IndexManager
import model.DocumentKey
import model.DocumentMaps
import model.IndexOffset
import model.MutableDoc
import model.ResourcePath
import model.SnapshotVersion
import network.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import parsing.InstantParseException
import repo.TokenCallback
import scheduling.CancelFlag
import signals.SignalListener
import snapshot.IndexContext
import snapshot.IndexKey
import snapshot.IndexStore
import snapshot.KeyedEntry
import snapshot.KeyedTree
import snapshot.NodeSource
import sources.Source
import sql.Subscriber
import store.Query
import tasks.EventProcessor
import tasks.EventSender
import tasks.Matcher
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class DataHolderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun toastChannelOfTheStartShowsStylesAndCancels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channel = MethodChannel(activity.messenger, "toast")
        val replies = ArrayList<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add(errorCode) }
            override fun notImplemented() { replies.add("none") }
        }
        // Every styling option given: message, background and text colors, font size and top
        // gravity.
        channel.invokeMethod("showToast", mapOf("msg" to "hi", "bgcolor" to Color.BLUE, "textcolor" to Color.YELLOW,
            "fontSize" to 20, "gravity" to "top"), result)
        val custom = ShadowToast.getLatestToast()
        val text = custom.view as TextView
        assertEquals("hi", text.text.toString())
        assertEquals(Color.YELLOW, text.currentTextColor)
        // The font size is in scaled pixels, so 20 becomes 20 times the display's scaledDensity in
        // pixels.
        assertEquals(20f * activity.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
        assertTrue(text.background.colorFilter != null)
        assertEquals(Gravity.TOP, custom.gravity)
        // Top gravity comes with a y offset of 100.
        assertEquals(100, custom.yOffset)

        // Center gravity has a y offset of 0.
        channel.invokeMethod("showToast", mapOf("msg" to "mid", "bgcolor" to Color.BLUE, "gravity" to "center"), result)
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
        assertEquals(0, ShadowToast.getLatestToast().yOffset)

        // Without colors the toast is plain, and a length of "long" maps to LENGTH_LONG.
        channel.invokeMethod("showToast", mapOf("msg" to "plain", "length" to "long"), result)
        val plain = ShadowToast.getLatestToast()
        assertEquals("plain", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, plain.duration)
        // Cancel acts on the latest toast.
        channel.invokeMethod("cancel", null, result)
        assertTrue(shadowOf(plain).isCancelled)
        channel.invokeMethod("other", null, result)
        // Each handled call, cancel included, replies true, and the unknown method is not
        // implemented.
        assertEquals(listOf(true, true, true, true, "none"), replies)
    }

    @Test
    fun configChainPrefersTheNearestHolderAndJoinsLists() {
        // Lookups by name try the child's own maps before the parent's.
        val near = JsonSettings(JSONObject())
        val far = JsonSettings(JSONObject())
        val nearEntry = ScriptFunction(emptyList(), emptyList())
        val farEntry = ScriptFunction(emptyList(), emptyList())
        val parent = DataHolder(17, MediationConfig2(mapOf("g" to JsonSettings(JSONObject()), "p" to far),
            mapOf("e" to ScriptFunction(emptyList(), emptyList()), "f" to farEntry), listOf("g", "p"), listOf("h1"), null), null)
        val child = DataHolder(17, MediationConfig2(mapOf("g" to near), mapOf("e" to nearEntry), listOf("g"), listOf("h2"), "u"), parent)
        // "g" and "e" therefore come from the child, and "p" and "f" only from the parent. A name
        // found in neither gives null.
        assertSame(near, child.findGroup("g"))
        assertSame(far, child.findGroup("p"))
        assertNull(child.findGroup("x"))
        assertSame(nearEntry, child.findEntry("e"))
        assertSame(farEntry, child.findEntry("f"))
        assertNull(child.findEntry("x"))
        // Both lists put the child's items before the parent's, which gives g, g, p and h2, h1.
        assertEquals(listOf("g", "g", "p"), child.listGroups())
        assertEquals(listOf("h2", "h1"), child.listEntries())
    }

    @Test
    fun matchingNodesAreSortedMatchedAndResolvedThroughTheIndex() {
        val index = IndexKey("score")
        val holder = DataHolder(QueryContext(QuerySpec("rooms", index)))
        val nodes = arrayListOf(Node(2, index, "b", null, null), Node(2, index, "a", null, null),
            Node(1, index, "c", null, null), Node(3, index, "d", null, null))
        val result = ArrayList<Any?>()
        // Only nodes and matchers carrying the requested number 2 take part: nodes b and a, and
        // the two Matcher(2). That gives four pairs sorted by key, with each node repeated once
        // per matcher.
        holder.collectMatchingNodes(result, 2, nodes, listOf(Matcher(2), Matcher(3), Matcher(2)),
            IndexContext(index, NodeSource(mapOf("b" to "nodeB")), null))
        assertEquals(listOf("a", "a", "b", "b"), result.map { ((it as Pair<*, *>).second as Node).key })
        // The node source resolves b to nodeB but has no entry for a, which stays null. Each
        // pair's first element is the holder's payload.
        assertEquals(listOf(null, null, "nodeB", "nodeB"), result.map { ((it as Pair<*, *>).second as Node).resolved })
        assertSame(holder.payload, (result[0] as Pair<*, *>).first)

        val fromTree = KeyedEntry("b", "score").also { it.value = "treeB" }
        val loaded = IndexContext(index, NodeSource(emptyMap()), { IndexStore(KeyedTree(listOf(fromTree))) })
        result.clear()
        // When the source lacks the key, the context's lazily built store is used, and the tree
        // entry supplies treeB.
        holder.collectMatchingNodes(result, 2, nodes, listOf(Matcher(2)), loaded)
        assertEquals(listOf(null, "treeB"), result.map { ((it as Pair<*, *>).second as Node).resolved })

        result.clear()
        // A null context leaves the node unresolved and passes the same node object through.
        holder.collectMatchingNodes(result, 1, nodes, listOf(Matcher(1)), null)
        assertSame(nodes[2], (result.single() as Pair<*, *>).second)
        val other = IndexContext(IndexKey("other"), NodeSource(emptyMap()), null)
        // A context built on a different index key is rejected.
        assertThrows(IllegalArgumentException::class.java) {
            holder.collectMatchingNodes(result, 3, nodes, listOf(Matcher(3)), other)
        }
    }

    @Test
    fun buildGivesANewHandleOnTheAppContextEachCall() {
        val holder = DataHolder(android.content.ContextWrapper(app), HandleSource())
        val first = holder.build() as ContextHandleImpl
        val second = holder.build() as ContextHandleImpl
        // Each build wraps the application context, not the wrapper it was given, and creates a
        // distinct handle.
        assertSame(app, first.context)
        assertTrue(first.handle != second.handle)
    }

    @Test
    fun lockFileLocksOnceAndResetsOnFailure() {
        val path = File(folder.root, "db").path
        val holder = DataHolder(path)
        holder.lockFile()
        val channel = holder.secondary
        // A second lockFile keeps the same channel, so the lock is taken only once.
        holder.lockFile()
        assertSame(channel, holder.secondary)
        assertTrue(File("$path.lck").exists())

        // A directory at the .lck path makes locking fail with IllegalStateException, and
        // secondary goes back to null.
        File(folder.root, "dir.lck").mkdirs()
        val failing = DataHolder(File(folder.root, "dir").path)
        assertThrows(IllegalStateException::class.java) { failing.lockFile() }
        assertNull(failing.secondary)
    }

    @Test
    fun tokenIsNullWithoutAnAuthSourceAndWhenNoUserIsSignedIn() {
        val tokens = ArrayList<String?>()
        // The executor runs tasks inline, so the token callbacks arrive before the final
        // assertion.
        val store = SecureFileStore(object : TokenCallback {
            override fun onToken(token: String?) {
                tokens.add(token)
            }
        }, SerialExecutor { it.run() })
        val source = Source()
        val holder = DataHolder(source)
        // Before the source provides an auth instance, fetchToken reports null.
        holder.fetchToken(true, store)
        val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("holder"))
        // Once provided, the auth instance is held in an AtomicReference. With no signed-in user
        // the token is null again.
        source.provide(auth)
        assertSame(auth, (holder.secondary as AtomicReference<*>).get())
        holder.fetchToken(false, store)
        assertEquals(listOf(null, null), tokens)
    }

    /**
     * Splits a slash-separated path into ResourcePath segments.
     */
    private fun key(path: String) = DocumentKey(ResourcePath(path.split("/")))

    private fun doc(path: String, open: Boolean) = MutableDoc(key(path), mapOf("open" to open))

    @Test
    fun remoteDocumentCacheStoresReadsAndForgets() {
        val cache = DataHolder(0, DocumentMaps.empty, null)
        // addDocument needs an index manager first, and it rejects the NONE version, each with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { cache.addDocument(doc("rooms/a", true), SnapshotVersion(5)) }
        val manager = IndexManager()
        cache.setIndexManager2(manager)
        assertThrows(IllegalStateException::class.java) { cache.addDocument(doc("rooms/a", true), SnapshotVersion.NONE) }
        cache.addDocument(doc("rooms/a", true), SnapshotVersion(5))
        cache.addDocument(doc("rooms/b", false), SnapshotVersion(6))
        cache.addDocument(doc("rooms/a/msgs/m", true), SnapshotVersion(7))
        cache.addDocument(doc("roomsx/c", true), SnapshotVersion(8))
        // Each document's collection path reaches the index manager, and rooms, added twice,
        // appears once in the set.
        assertEquals(setOf(listOf("rooms"), listOf("rooms", "a", "msgs"), listOf("roomsx")), manager.collectionPaths.map { it.segments }.toSet())

        val a = cache.getDocument(key("rooms/a"))!!
        assertEquals(SnapshotVersion(5), a.version)
        // getDocument returns a fresh copy on every call.
        assertNotSame(a, cache.getDocument(key("rooms/a")))
        // A missing key yields a document with null data rather than null, so getDocumentsMap
        // lists rooms/z as well.
        assertNull(cache.getDocument(key("rooms/z"))!!.data)
        assertEquals(setOf(key("rooms/a"), key("rooms/z")), cache.getDocumentsMap(listOf(key("rooms/a"), key("rooms/z")))!!.keys)

        val open = Query(ResourcePath(listOf("rooms")), mapOf("open" to true))
        // Only documents directly in the rooms collection and matching open=true are returned.
        // rooms/a/msgs/m and roomsx/c are left out.
        assertEquals(setOf(key("rooms/a")), cache.getAllDocuments(open, IndexOffset.NONE, mutableSetOf(), null)!!.keys)
        // Keys passed in the mutable set are added regardless of the filter, so closed rooms/b
        // joins.
        assertEquals(setOf(key("rooms/a"), key("rooms/b")), cache.getAllDocuments(open, IndexOffset.NONE, mutableSetOf(key("rooms/b")), null)!!.keys)
        val afterA = IndexOffset(SnapshotVersion(5), key("rooms/a"))
        // With offset (5, rooms/a), documents not after it are dropped even when listed, leaving
        // rooms/b at version 6.
        assertEquals(setOf(key("rooms/b")), cache.getAllDocuments(open, afterA, mutableSetOf(key("rooms/b"), key("rooms/a")), null)!!.keys)
        assertThrows(UnsupportedOperationException::class.java) { cache.getAll("rooms", IndexOffset.NONE, 1) }

        cache.setIndexedKeys(arrayListOf(key("rooms/a")))
        // An indexed key loses its cached data, and the manager receives that document with
        // version NONE.
        assertNull(cache.getDocument(key("rooms/a"))!!.data)
        assertEquals(SnapshotVersion.NONE, (manager.indexed!!.get(key("rooms/a")) as MutableDoc).version)
        // clear resets the payload to null.
        cache.clear()
        assertNull(cache.payload)
    }

    @Test
    fun shownResumesOnceAndErrorResumesWithTheFailure() {
        val bundle = Bundle()
        runBlocking {
            suspendCancellableCoroutine<Unit> { cont ->
                val holder = DataHolder(0, cont, AtomicBoolean())
                // Once onShown has resumed the coroutine, the later onError and onDismissed calls
                // are ignored, so the block ends normally.
                holder.onShown(null)
                holder.onError(bundle)
                holder.onDismissed(null)
            }
        }
        val failure = runCatching {
            runBlocking {
                suspendCancellableCoroutine<Unit> { cont ->
                    val holder = DataHolder(0, cont, AtomicBoolean())
                    // When onError comes first, the coroutine fails with a message built from the
                    // bundle's text, and the later onShown is ignored.
                    holder.onError(bundle)
                    holder.onShown(null)
                }
            }
        }
        assertEquals("HSDP open failed: $bundle", failure.exceptionOrNull()!!.message)
    }

    @Test
    fun cancelTaskSetsTheFlagAndCancelsTheFuture() {
        val executor = ScheduledThreadPoolExecutor(1)
        val future = executor.schedule({}, 1, TimeUnit.HOURS)
        val flag = CancelFlag()
        // cancelTask both sets the flag and cancels the scheduled future.
        DataHolder(flag, future).cancelTask()
        executor.shutdown()
        assertTrue(flag.cancelled)
        assertTrue(future.isCancelled)
        // A null future is refused at construction.
        assertThrows(NullPointerException::class.java) { DataHolder(flag, null as ScheduledFuture<*>?) }
    }

    @Test
    fun userEventIsProcessedAndSent() {
        val sender = EventSender()
        DataHolder(0, EventProcessor("s1"), OperationHolder(sender)).recordUserEvent("tap", "play")
        // The processor stamps the event with its session s1 and sequence number 1 before the
        // sender gets it.
        assertEquals(listOf(mapOf("session" to "s1", "number" to 1, "event" to mapOf("name" to "tap", "value" to "play"))), sender.sent)
    }

    @Test
    fun webMessageListenerIsRegisteredOnceUnderItsName() {
        val webView = WebView(app)
        val listener = WebListenerHolder("omid")
        val holder = DataHolder(webView, listener)
        // Registering twice still leaves one listener under its name, and a posted message reaches
        // it exactly once.
        holder.registerMessageListener()
        holder.registerMessageListener()
        (shadowOf(webView).getJavascriptInterface("omid") as WebViewCompat.MessagePort).postMessage("hello")
        assertEquals(listOf("hello"), listener.messages)
        assertFalse(listener.unsupported)
        // A null WebView is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { DataHolder(null as WebView?, listener) }
    }

    @Test
    fun preferencesAreCommittedByTypeAndRemoved() {
        val holder = DataHolder(app)
        holder.storePreference("v", "s")
        holder.storePreference(5L, "l")
        holder.storePreference(true, "b")
        holder.storePreference(3, "i")
        // Each value is committed to the named preferences with its own type: string, long,
        // boolean and int.
        val prefs = app.getSharedPreferences("paid_storage_sp", 0)
        assertEquals(mapOf("s" to "v", "l" to 5L, "b" to true, "i" to 3), prefs.all)
        // A float is not supported and raises IOException.
        assertThrows(IOException::class.java) { holder.storePreference(1.5f, "f") }
        holder.removePreference("s")
        assertFalse(prefs.contains("s"))
    }

    @Test
    fun fragmentEventsGoToTheParentManagersDispatcher() {
        val parentManager = FragmentManager()
        val child = FragmentManager()
        child.x = Fragment().also { it.manager = parentManager }
        child.v = FragmentHostCallback(FragmentActivity())
        parentManager.v = child.v
        // With the parent's list empty, dispatching through the child's n_2 succeeds.
        child.n_2.dispatchOnFragmentStarted(Fragment(), false)
        (parentManager.n_2.secondary as CopyOnWriteArrayList<Any?>).add(Any())
        // After a plain Object is put in the list at parentManager.n_2.secondary, both child
        // dispatch calls throw ClassCastException, so the child's dispatch reaches the parent's
        // entries.
        assertThrows(ClassCastException::class.java) { child.n_2.dispatchOnFragmentStarted(Fragment(), false) }
        assertThrows(ClassCastException::class.java) { child.n_2.dispatchOnFragmentAttached(Fragment(), false) }
    }

    @Test
    fun batchHoldsTheAddedEntries() {
        val holder = DataHolder(0, ArrayList<Any?>(), listOf("old"))
        val entry = SessionEntry("e")
        holder.addEntry(entry)
        // The batch holds the entries added so far, and previous is the list given at
        // construction.
        val batch = holder.buildBatch()!!
        assertEquals(listOf(entry), batch.entries)
        assertEquals(listOf("old"), batch.previous)
    }

    @Test
    fun subscriberGetsTheArgumentsBoundByType() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("create table t(a, b, c, d)")
        val statement = db.compileStatement("insert into t values(?, ?, ?, ?)")
        // Arguments are bound by runtime type: Int as integer, String as text, null as NULL and
        // Double as real.
        DataHolder(0, null, arrayOf<Any?>(1, "x", null, 2.5)).bindSubscriber(Subscriber(statement))
        statement.executeInsert()
        db.rawQuery("select typeof(a), b, c, d from t", null).use {
            it.moveToFirst()
            assertEquals(listOf("integer", "x", null, "2.5"), (0..3).map { i -> it.getString(i) })
        }
        // An argument of any other type is refused.
        assertThrows(IllegalArgumentException::class.java) {
            DataHolder(0, null, arrayOf<Any?>(Any())).bindSubscriber(Subscriber(statement))
        }
    }

    @Test
    fun parseInstantAlwaysFailsWithTheCutInput() {
        val holder = DataHolder("Bad day", "x".repeat(70))
        val e = assertThrows(InstantParseException::class.java) { holder.parseInstant() }
        // The message quotes at most 64 characters of the input followed by "...", so 70 x's are
        // cut to 64. getKey returns the first constructor argument.
        assertEquals("Bad day when parsing an Instant from \"${"x".repeat(64)}...\"", e.message)
        assertEquals("Bad day", holder.getKey())
    }

    @Test
    fun requestHolderPrintsItsUrlAndBridgesTheListener() {
        val listener = SignalListener()
        val holder = DataHolder(SecureFileStore(listener, Request("https://a.test/x")))
        // toString prints the request's URL in Request{url=...} form, and secondary holds a
        // ConsentBridge around the same listener.
        assertEquals("Request{url=https://a.test/x}", holder.toString())
        assertSame(listener, (holder.secondary as ConsentBridge).listener)
    }

    @Test
    fun sharedInstanceHoldsAPluginHandler() {
        // getInstance returns the same object every time, with an ErrorListener payload and a
        // PluginHandler secondary.
        val shared = DataHolder.getInstance()!!
        assertSame(shared, DataHolder.getInstance())
        assertTrue(shared.payload is ErrorListener && shared.secondary is PluginHandler)
    }

    @Test
    fun flurryFilesAreWrittenAndRead() {
        AppContext.context = app
        // Reading needs AppContext.context, and with no id file stored the read gives null.
        assertNull(DataHolder.readFlurryId())
        // An empty id writes no file, while a real id is read back as written.
        DataHolder.writeFlurryId("")
        assertFalse(app.getFileStreamPath(".flurryb.").exists())
        DataHolder.writeFlurryId("id-1")
        assertEquals("id-1", DataHolder.readFlurryId())

        // Writes a marker short, a version short and then two UTF strings to the stored agent
        // file.
        fun agentFile(version: Int) = DataOutputStream(app.openFileOutput(".flurryagent.1", 0)).use {
            it.writeShort(46586)
            it.writeShort(version)
            it.writeUTF("first")
            it.writeUTF("second")
        }
        // Version 2 yields the second stored string, and version 1 yields null.
        agentFile(2)
        assertEquals("second", DataHolder.readFirstStoredFile())
        agentFile(1)
        assertNull(DataHolder.readFirstStoredFile())
    }
}
