/*
 * Builds PluginHandler in one role per test and checks that role's observable results. The roles
 * are reCAPTCHA client creation from a Task and Firestore value conversion. Others are compound
 * hashing of a node tree, write acknowledgement and value writes on a repo, and HTTP/2 frame
 * logging. Further roles are an attribute builder, AES parameter building, MPEG-TS program table
 * parsing, a subtitle timeline, a codec factory, an observable property, font result delivery,
 * messaging and map helpers, and application start tracking. Looper-based roles are checked only
 * after the main looper is idled.
 */
package app.cache

import android.graphics.Typeface
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.protobuf.Timestamp
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.IdentityHashMap
import java.util.logging.Handler as LogHandler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import y5.Value

/** PluginHandler's roles besides the field search, each from its entry point. */
@RunWith(RobolectricTestRunner::class)
class PluginHandlerTest {
    var observed: Any? = null

    @Test
    fun recaptchaContinuationCachesTheClientPerTenant() {
        // A config whose key path ends in keys/KEY yields a client with site key KEY, cached under
        // "tenant" in clients.b, with the config kept in clients.c.
        val clients = B4.x_2(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()))
        val handler = PluginHandler("tenant", clients, false)
        val config = zzagm("projects/p/keys/KEY")
        val client = handler.then(Tasks.forResult(config) as Task<Any?>) as Task<*>
        assertEquals("KEY", (client.result as RecaptchaTasksClient).siteKey)
        assertSame(client, clients.b["tenant"])
        assertSame(config, clients.c)
        // A failed task, a config with an empty key and a path without a keys segment all come
        // back as failed tasks; the last names the bad path in its message.
        val failed = handler.then(Tasks.forException(IllegalStateException("down"))) as Task<*>
        assertEquals("down", (failed.exception as B4.y_2).message)
        assertTrue((handler.then(Tasks.forResult(zzagm("")) as Task<Any?>) as Task<*>).exception is B4.y_2)
        val bad = handler.then(Tasks.forResult(zzagm("projects/p/KEY")) as Task<Any?>) as Task<*>
        assertEquals("Invalid siteKey format projects/p/KEY", bad.exception!!.message)
    }

    private fun value(kind: Int, value: Any?) = Value(kind, value)

    private fun map(vararg entries: Pair<String, Value>) = value(Value.MAP, y5.MapValue(mapOf(*entries)))

    @Test
    fun firestoreValuesConvert() {
        val firestore = FirebaseFirestore(d5.DatabaseId("p", "db"))
        val handler = PluginHandler(firestore, X4.ServerTimestampBehavior.ESTIMATE, false)
        val written = Timestamp.newBuilder().setSeconds(7).setNanos(9).build()
        // A pending server timestamp: ESTIMATE returns the local write time, 7 seconds; PREVIOUS
        // returns the previous value "before"; NONE returns null.
        val pending = map(
            "__type__" to value(Value.STRING, "server_timestamp"),
            "__local_write_time__" to value(Value.TIMESTAMP, written),
            "__previous_value__" to value(Value.STRING, "before")
        )
        // Integers stay Long, arrays become lists with nulls kept, a reference into another
        // database keeps only its document path users/u1, and a map typed __vector__ becomes a
        // VectorValue.
        val doc = handler.convertObject(mapOf(
            "n" to value(Value.INTEGER, 3L),
            "d" to value(Value.DOUBLE, 1.5),
            "list" to value(Value.ARRAY, y5.ArrayValue(listOf(value(Value.BOOLEAN, true), value(Value.NULL, null)))),
            "ref" to value(Value.REFERENCE, "projects/p/databases/other/documents/users/u1"),
            "at" to pending,
            "vec" to map("__type__" to value(Value.STRING, "__vector__"),
                "value" to value(Value.ARRAY, y5.ArrayValue(listOf(value(Value.DOUBLE, 2.0)))))
        ))
        assertEquals(3L, doc["n"])
        assertEquals(1.5, doc["d"])
        assertEquals(listOf(true, null), doc["list"])
        assertEquals("users/u1", (doc["ref"] as X4.DocumentReference).a.a.toString())
        assertEquals(7L, (doc["at"] as com.google.firebase.Timestamp).seconds)
        assertEquals(2.0, (doc["vec"] as X4.VectorValue).a[0], 0.0)
        assertEquals("before", PluginHandler(firestore, X4.ServerTimestampBehavior.PREVIOUS, false).convertValue(pending))
        assertNull(PluginHandler(firestore, X4.ServerTimestampBehavior.NONE, false).convertValue(pending))
        // A Value kind outside the known ones throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { handler.convertValue(value(99, null)) }
    }

    private fun tree(vararg leaves: Pair<String, Any>): R4.ChildrenNode {
        val node = R4.ChildrenNode()
        for ((key, leaf) in leaves) node.a[R4.ChildKey(key)] = R4.LeafNode(leaf)
        return node
    }

    private fun hashes(node: R4.Node, threshold: Long): O1.CompoundHashBuilder {
        val builder = O1.CompoundHashBuilder(L4.SimpleSizeSplitStrategy(threshold))
        PluginHandler.hashNode(node, builder)
        if (builder.d != null) builder.b()
        return builder
    }

    @Test
    fun compoundHashSplitsRangesByStrategy() {
        val root = R4.ChildrenNode()
        root.a[R4.ChildKey("a")] = tree("x" to 1, "y" to "two")
        root.a[R4.ChildKey("b")] = R4.LeafNode(true)
        // Threshold 1000 keeps the whole tree in one range; threshold 1 gives three ranges for the
        // three leaves, the first at /a/x, and hashing again gives the same hashes.
        assertEquals(1, hashes(root, 1000).f.size)
        val split = hashes(root, 1)
        assertEquals(3, split.f.size)
        assertEquals("/a/x", split.e[0].toString())
        assertEquals(split.f, hashes(root, 1).f)
        // Two paths with the three hashes are accepted while the full path list is not; an empty
        // tree cannot be hashed.
        PluginHandler(split.e.subList(0, 2), split.f)
        assertThrows(IllegalArgumentException::class.java) { PluginHandler(split.e, split.f) }
        assertThrows(IllegalArgumentException::class.java) { hashes(R4.ChildrenNode(), 1) }
    }

    @Test
    fun persistedWriteResultAcksAndRerunsTransactions() {
        // repo.b maps write id to path; each handler acks its id, removing it, and runs the
        // runnable in repo.c, so two acks give two reruns, whether or not a reason is passed.
        val repo = J4.Repo()
        val path = J4.Path("a/b")
        repo.b[5L] = path
        var reruns = 0
        repo.c.add(Runnable { reruns++ })
        PluginHandler(J4.UserWriteRecord(5, path), repo, false).b("overridden_by_set", "gone")
        assertTrue(repo.b.isEmpty())
        repo.b[6L] = path
        PluginHandler(J4.UserWriteRecord(6, path), repo, false).b(null, null)
        assertTrue(repo.b.isEmpty())
        assertEquals(2, reruns)
    }

    @Test
    fun writeValueSetsTheNodeAndCompletesTheTask() {
        val repo = J4.Repo()
        // Writing a map at users/u1 builds child nodes under users and u1 and completes the task;
        // a key containing "." and a path under .info are rejected.
        val task = PluginHandler(repo, J4.Path("users/u1"), false).writeValue(mapOf("name" to "ann", "age" to 3), null)
        assertTrue(task.isSuccessful)
        val user = ((repo.a as R4.ChildrenNode).a[R4.ChildKey("users")] as R4.ChildrenNode).a[R4.ChildKey("u1")] as R4.ChildrenNode
        assertEquals("ann", (user.a[R4.ChildKey("name")] as R4.LeafNode).a)
        assertThrows(IllegalArgumentException::class.java) {
            PluginHandler(repo, J4.Path("users"), false).writeValue(mapOf("a.b" to 1), null)
        }
        assertThrows(IllegalArgumentException::class.java) {
            PluginHandler(repo, J4.Path(".info/x"), false).writeValue(1, null)
        }
    }

    @Test
    fun frameLoggerWritesFineLinesWithShortenedBuffers() {
        val handler = PluginHandler(18, false)
        val lines = ArrayList<String>()
        // primary is the frame logger; the ping logs nothing until its level is set to FINE.
        val logger = handler.primary as Logger
        logger.addHandler(object : LogHandler() {
            override fun publish(record: LogRecord) { lines.add(record.message) }
            override fun flush() {}
            override fun close() {}
        })
        handler.logPing(1, 7)
        assertTrue(lines.isEmpty())
        logger.level = Level.FINE
        // First argument 1 logs INBOUND and 2 OUTBOUND; "hi" prints as hex 6869, and the 100-byte
        // buffer prints only its first 64 bytes, 128 hex digits, followed by "...".
        handler.logData(1, 3, Buffer().writeUtf8("hi"), 2, true)
        handler.logData(2, 3, Buffer().write(ByteArray(100)), 100, false)
        handler.logGoAway(2, 5, X6.ErrorCode.PROTOCOL_ERROR, "bye".encodeUtf8())
        val settings = X6.Settings()
        // Bit 4 of a marks setting id 4, which HTTP/2 defines as INITIAL_WINDOW_SIZE, so only that
        // entry of b is printed.
        settings.a = 1 shl 4
        settings.b[4] = 65535
        handler.logSettings(1, settings)
        // The second argument is the increment, 10, and the third the stream id, 0.
        handler.logWindowUpdate(1, 10, 0)
        // Restores the inherited level before asserting, so a failing check does not leave FINE
        // logging on.
        logger.level = null
        assertEquals("INBOUND DATA: streamId=3 endStream=true length=2 bytes=6869", lines[0])
        assertEquals("0".repeat(128) + "...", lines[1].substringAfter("bytes="))
        assertEquals("OUTBOUND GO_AWAY: lastStreamId=5 errorCode=PROTOCOL_ERROR length=3 bytes=627965", lines[2])
        assertEquals("INBOUND SETTINGS: ack=false settings={INITIAL_WINDOW_SIZE=65535}", lines[3])
        assertEquals("INBOUND WINDOW_UPDATE: streamId=0 windowSizeIncrement=10", lines[4])
    }

    @Test
    fun attributesBuilderLetsItsKeysWin() {
        val kept = S6.a_2("kept")
        val replaced = S6.a_2("replaced")
        // IdentityHashMap compares keys by reference; a key put on the builder replaces the base
        // value, base-only keys are kept, and building twice gives the same instance.
        val base = IdentityHashMap<Any?, Any?>()
        base[kept] = 1
        base[replaced] = 2
        val handler = PluginHandler(S6.b_2(base))
        handler.putAttribute(replaced, 3)
        val built = handler.buildAttributes()
        assertEquals(1, built.a[kept])
        assertEquals(3, built.a[replaced])
        assertSame(built, handler.buildAttributes())
    }

    @Test
    fun aesParametersNeedSizeAndVariant() {
        val handler = PluginHandler()
        // 24 is rejected as a key size, and building needs both a size and a variant set in
        // secondary.
        assertThrows(InvalidAlgorithmParameterException::class.java) { handler.setKeySize(24) }
        assertThrows(GeneralSecurityException::class.java) { handler.buildParameters() }
        handler.setKeySize(32)
        assertThrows(GeneralSecurityException::class.java) { handler.buildParameters() }
        handler.secondary = Z3.Variant.a
        val parameters = handler.buildParameters()
        assertEquals(32, parameters.a)
        assertSame(Z3.Variant.a, parameters.b)
    }

    private fun pat(mode: Int): d2.TsExtractor {
        val reader = d2.TsExtractor(mode)
        reader.f.put(0, "pat")
        val section = byteArrayOf(0, 0xB0.toByte(), 0, 13, 0, 1, 0xC1.toByte(), 0, 0, 0, 0xE0.toByte(), 0x10,
            0, 1, 0xE1.toByte(), 0)
        PluginHandler(J2.ParsableBitArray(ByteArray(4)), reader, false).c(J2.ParsableByteArray(section))
        return reader
    }

    @Test
    fun patAddsAProgramMapReaderPerProgram() {
        // In mode 1 parsing adds a PMT section reader at 0x100, leaves 0x10 empty, sets l to 1 and
        // removes the entry at 0; in mode 2 the entry at 0 stays.
        val reader = pat(1)
        assertTrue((reader.f.get(0x100) as d2.SectionReader).a is H4.PmtReader)
        assertEquals(1, reader.l)
        assertNull(reader.f.get(0x10))
        assertNull(reader.f.get(0))
        assertEquals("pat", pat(2).f.get(0))
    }

    @Test
    fun subtitleTimelineFindsEventsAndCues() {
        val cues = arrayListOf(listOf("a"), listOf("b"), listOf("c"), listOf<String>())
        // Event times are 0, 10, 10, 20: nextEventIndex finds the first time strictly after the
        // given one, so 5 gives 1, 10 gives 3 and 20 gives -1; cuesAt takes the last event at or
        // before the time, so 15 picks index 2, "c", and -1 gives no cues.
        val timeline = PluginHandler(arrayListOf(0L, 10L, 10L, 20L), cues, false)
        assertEquals(1, timeline.nextEventIndex(5))
        assertEquals(3, timeline.nextEventIndex(10))
        assertEquals(-1, timeline.nextEventIndex(20))
        assertEquals(10L, timeline.eventTime(2))
        assertEquals(listOf("c"), timeline.cuesAt(15))
        assertTrue(timeline.cuesAt(-1).isEmpty())
        assertEquals(4, timeline.eventCount())
        // Index 4 is past the last of four events and throws.
        assertThrows(IllegalArgumentException::class.java) { timeline.eventTime(4) }
    }

    @Test
    fun codecFactoryReleasesTheCodecWhenConfiguringFails() {
        val callbackThread = HandlerThread("callback")
        val queueThread = HandlerThread("queue")
        // Each supplier hands the factory its thread; a null format makes configuring fail, after
        // which the callback thread is expected to have stopped within five seconds.
        val factory = PluginHandler(O1.z_2 { callbackThread }, O1.z_2 { queueThread }, false)
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2)
        assertThrows(Exception::class.java) { factory.f(f2.CodecConfiguration(f2.CodecInfo("codec"), null, null, null)) }
        callbackThread.join(5000)
        assertFalse(callbackThread.isAlive)
        // A valid AAC format yields an adapter whose thread b runs until release.
        val adapter = PluginHandler(O1.z_2 { HandlerThread("c") }, O1.z_2 { HandlerThread("q") }, false)
            .f(f2.CodecConfiguration(f2.CodecInfo("codec"), format, null, null))
        assertTrue(adapter.b.isAlive)
        adapter.release()
    }

    @Test
    fun observableValueCallsOnChange() {
        val seen = ArrayList<Any?>()
        // Acts as a property delegate: reads return the stored value, and each write stores the
        // new value and passes it to the callback, which is not called for the initial value.
        val value = PluginHandler({ v: Any? -> seen.add(v) }, "first")
        assertEquals("first", value.getValue(this, ::observed))
        value.setValue(this, ::observed, "second")
        assertEquals("second", value.getValue(this, ::observed))
        assertEquals(listOf<Any?>("second"), seen)
    }

    @Test
    fun fontResultIsPostedToTheCallback() {
        val results = ArrayList<Any>()
        val callback = object : J1.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) { results.add(typeface) }
            override fun onTypefaceRequestFailed(reason: Int) { results.add(reason) }
        }
        val handler = PluginHandler(callback, Handler(Looper.getMainLooper()), false)
        // deliver posts to the main-looper handler, so callbacks run only once it idles: a
        // typeface goes to onTypefaceRetrieved and a null typeface with reason 3 to
        // onTypefaceRequestFailed, in that order.
        handler.deliver(T.TypefaceResult(Typeface.DEFAULT, 0))
        handler.deliver(T.TypefaceResult(null, 3))
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(Typeface.DEFAULT, 3), results)
    }

    @Test
    fun messagesStringsAndUnmodifiableMap() {
        val received = ArrayList<Message>()
        // Message.obtain copies each message because the looper recycles the original after
        // dispatch.
        val messenger = Messenger(Handler(Looper.getMainLooper()) { received.add(Message.obtain(it)) })
        // sendMessage sends what 4 with arg1 set to 1.
        PluginHandler(messenger, null, false).sendMessage(4, Bundle(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, received[0].what)
        assertEquals(1, received[0].arg1)

        val bundle = Bundle()
        PluginHandler(null, bundle, false).putStrings(mapOf("k" to "v"))
        assertEquals("v", bundle.getString("k"))

        // asUnmodifiableMap takes primary's contents at its first call: the later "b" is absent,
        // repeated calls return the same map, and writes throw.
        val cache = PluginHandler(7, false)
        (cache.primary as HashMap<Any?, Any?>)["a"] = 1
        val copy = cache.asUnmodifiableMap()
        (cache.primary as HashMap<Any?, Any?>)["b"] = 2
        assertSame(copy, cache.asUnmodifiableMap())
        assertEquals(mapOf("a" to 1), copy)
        assertThrows(UnsupportedOperationException::class.java) { (copy as MutableMap<Any?, Any?>)["c"] = 3 }
    }

    @Test
    fun applicationAttachStartsTrackingTheStart() {
        // The application is the app's own class; by now both L1 entries are in the getInstance
        // registry and Y0_2's b is above zero, and setting up the activity makes c1_2's b positive
        // too.
        assertTrue(RuntimeEnvironment.getApplication() is anasheed.islamiya.app.App)
        val registry = PluginHandler.getInstance().secondary as ArrayList<*>
        assertTrue(registry.contains(L1.Y0_2.a().e))
        assertTrue(registry.contains(L1.c1_2.a().a))
        assertTrue(L1.Y0_2.a().b > 0)
        org.robolectric.Robolectric.buildActivity(anasheed.islamiya.app.MainActivity::class.java).setup()
        assertTrue(L1.c1_2.a().b > 0)
        // attach with a null second argument still sets primary.
        assertNotNull(PluginHandler().apply { attach(RuntimeEnvironment.getApplication(), null) }.primary)
    }
}
