/*
 * Robolectric tests for ChannelHandler, whose constructors wrap very different collaborators: an
 * owner holder, a measurement service, a DASH source, constraint trackers, a state flow, an SQLite
 * helper, a serializer, a separator, a reflective method, an event queue, a combiner, a value
 * store and a file descriptor. Other tests go through MainActivity, where start() builds it with
 * optional launch extras and send() pushes a message over its messenger and collects the replies
 * that arrive during the call. The DASH tests feed pre-parsed manifests straight into
 * onLoadCompleted and read the effects back from DashSource fields. Where work is posted to the
 * main looper, the tests idle it by hand.
 */
package app.cache

import anasheed.islamiya.app.MainActivity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.ads.bridge.ControllerOwner
import app.ads.bridge.Target
import app.auth.AuthAppRequest
import app.measurement.MeasurementService
import app.media.common.ParseError
import app.media.dash.DashSource
import app.media.dash.manifest.DashManifest
import app.media.dash.manifest.Period
import app.media.source.EventDispatcher
import app.media.upstream.DataSourceError
import app.media.upstream.LoadErrorPolicy
import app.media.upstream.LoadRunner
import app.media.upstream.ParsingLoadable
import app.media.upstream.StatsDataSource
import app.merge.Combiner
import app.record.Record
import app.serial.Serializer
import app.session.state.SessionUpdate
import app.sqlite.support.OpenHelper
import app.sync.EventQueue
import app.sync.MergeContext
import app.sync.Snapshot
import app.io.Closer
import app.util.Holder
import app.work.spec.Constraints
import app.work.spec.WorkSpec
import app.work.trackers.Trackers
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.zzad
import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class ChannelHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its messenger and channels
     * exist when a test uses them.
     */
    private fun start(intent: Intent = Intent()): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * A reply counts only if it arrives before send returns. An empty array means no reply came
     * during the call, while [null] means a reply of null.
     */
    private fun send(activity: MainActivity, channel: String, message: Any?): Array<Any?> {
        val replies = ArrayList<Any?>()
        activity.messenger.send(channel, message) { replies.add(it) }
        return replies.toTypedArray()
    }

    @Test
    fun ownerIsClearedOnFailureAndDeactivatedOnFinish() {
        val owner = ControllerOwner(null)
        val holder = Holder(0)
        holder.value = owner
        owner.target = object : Target {}
        // On failure both the target and the active flag become null.
        ChannelHandler(holder).onFailed(owner.target, "failed")
        assertNull(owner.target)
        assertNull(owner.active)
        owner.target = object : Target {}
        // On finish the target is cleared, but active is set to false rather than null.
        ChannelHandler(holder).onFinished(owner.target)
        assertNull(owner.target)
        assertEquals(false, owner.active)
    }

    @Test
    fun startHandsLaunchFlagsToTheEngine() {
        // A true boolean extra becomes a bare switch, and other values become name=value,
        // including false. A port of 0 gives no switch.
        val intent = Intent().putExtra("trace-startup", true).putExtra("vm-service-port", 8181)
            .putExtra("enable-impeller", false).putExtra("dart-flags", "--x")
        assertEquals(
            setOf("--trace-startup", "--vm-service-port=8181", "--enable-impeller=false", "--dart-flags=--x"),
            start(intent).messenger.switches
        )
        assertEquals(emptySet<String>(), start(Intent().putExtra("vm-service-port", 0)).messenger.switches)
    }

    @Test
    fun firebaseUserOfTheNamedAppWithItsTenant() {
        // The auth object is looked up by app name, so the user placed on this app's auth object
        // is expected back.
        val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("users"))
        val user = zzad(FirebaseApp.getInstance("users"), emptyList())
        auth.f = user
        assertSame(user, ChannelHandler.getFirebaseUser(AuthAppRequest("users", null)))
        // A null tenant leaves i null, while a tenant id in the request is written into i.
        assertNull(auth.i)
        ChannelHandler.getFirebaseUser(AuthAppRequest("users", "tenant-1"))
        assertEquals("tenant-1", auth.i)
    }

    @Test
    fun userChannelsAnswerWithoutASignedInUserAndCanBeCleared() {
        val activity = start()
        val name = "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.getIdToken"
        // With no signed-in user the handler answers with a list whose first element is the
        // no-current-user error code.
        val reply = send(activity, name, listOf(AuthAppRequest("no-user", null)))
        assertEquals("no-current-user", (reply[0] as List<*>)[0])
        // Passing null removes the handler, after which the messenger answers [null].
        ChannelHandler.setUpUserHandlers(activity.messenger, null)
        assertArrayEquals(arrayOf<Any?>(null), send(activity, name, listOf(AuthAppRequest("no-user", null))))
    }

    @Test
    fun tokenGoesToTheAuthClientOfTheUsersApp() {
        val firebaseApp = FirebaseApp.getInstance("tokens")
        FirebaseAuth.getInstance(firebaseApp).e("tenant-2")
        val handler = ChannelHandler(zzad(firebaseApp, emptyList()))
        // A non-empty token is expected to yield a task that did not succeed. An empty token makes
        // then throw IllegalArgumentException instead.
        val result = handler.then(Tasks.forResult(app.auth.model.TokenResult("token")) as com.google.android.gms.tasks.Task<Any?>)
        assertFalse((result as com.google.android.gms.tasks.Task<*>).isSuccessful)
        try {
            handler.then(Tasks.forResult(app.auth.model.TokenResult("")) as com.google.android.gms.tasks.Task<Any?>)
            throw AssertionError("empty token accepted")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun spellCheckChannelServesOnlyInitiateSpellCheck() {
        val activity = start()
        // Before a handler is set, the channel sends no reply at all during the call.
        assertEquals(0, send(activity, "flutter/spellcheck", MethodCall("SpellCheck.initiateSpellCheck", arrayListOf("en", "teh"))).size)
        // The handler throws on empty text so the error path can be checked.
        activity.spellCheckChannel.handler = io.flutter.embedding.engine.systemchannels.SpellCheckChannel.SpellCheckMethodHandler { locale, text, result ->
            if (text.isEmpty()) throw IllegalStateException("no text")
            result.success("$locale:$text")
        }
        val call = MethodCall("SpellCheck.initiateSpellCheck", arrayListOf("en", "teh"))
        // A successful result comes back wrapped in an array.
        assertArrayEquals(arrayOf<Any?>(arrayOf<Any?>("en:teh")), send(activity, "flutter/spellcheck", call))
        // Any other method is answered with null.
        assertArrayEquals(arrayOf<Any?>(null), send(activity, "flutter/spellcheck", MethodCall("other", null)))
        val error = send(activity, "flutter/spellcheck", MethodCall("SpellCheck.initiateSpellCheck", arrayListOf("en", "")))
        // A thrown exception is turned into an error reply of code, message and null details.
        assertArrayEquals(arrayOf<Any?>("error", "no text", null), error[0] as Array<*>)
    }

    @Test
    fun deferredDeepLinkLogsTheCampaignAndBroadcasts() {
        val service = MeasurementService(context)
        val handler = ChannelHandler(service)
        // A non-200 status leaves the retrieved flag unset.
        handler.onResponse(500, null, "{}".toByteArray())
        assertFalse(service.settings.deepLinkRetrieved.get())
        val body = """{"deeplink":"app://open/x","gclid":"g1","gad_source":"2","timestamp":5}""".toByteArray()
        // A 200 response marks the deep link retrieved, yet nothing is logged while no activity
        // resolves the app scheme.
        handler.onResponse(200, null, body)
        assertTrue(service.settings.deepLinkRetrieved.get())
        assertTrue(service.events.logged.isEmpty())

        val activity = ComponentName(context, MainActivity::class.java)
        shadowOf(context.packageManager).addActivityIfNotPresent(activity)
        shadowOf(context.packageManager).addIntentFilterForActivity(
            activity, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("app") }
        )
        // The same body is processed again once an activity handles the scheme, so the retrieved
        // flag does not block it. This time one _cmp event is logged with origin auto, the
        // campaign parameters present in the body, no gbraid and _cis set to ddp, and a deep link
        // broadcast follows.
        handler.onResponse(200, null, body)
        val event = service.events.logged.single()
        assertEquals("auto", event[0])
        assertEquals("_cmp", event[1])
        val params = event[2] as android.os.Bundle
        assertEquals("g1", params.getString("gclid"))
        assertEquals("2", params.getString("gad_source"))
        assertFalse(params.containsKey("gbraid"))
        assertEquals("ddp", params.getString("_cis"))
        assertEquals(
            "android.google.analytics.action.DEEPLINK_ACTION",
            shadowOf(context).broadcastIntents.last().action
        )
    }

    /**
     * Builds a manifest with its boolean flag true, one Period per start time and no location.
     */
    private fun dynamic(publishTimeMs: Long, vararg starts: Long, timing: Descriptor? = null) =
        DashManifest(starts.map { Period(it) }, true, publishTimeMs, null, timing)

    /**
     * The manifest is placed directly as the parse result, so no data source is read. The 4 is the
     * loadable type that later shows up in reported events.
     */
    private fun loadable(manifest: DashManifest): ParsingLoadable =
        ParsingLoadable(StatsDataSource(), 4).also { it.result = manifest }

    @Test
    fun retryDelayGrowsAndStopsForFinalErrors() {
        val events = EventDispatcher()
        val handler = ChannelHandler(DashSource(events, LoadErrorPolicy(3)))
        val chunk = ParsingLoadable(StatsDataSource(), 4)
        // The delay grows with the error count and is capped: count 3 gives 2000 ms, count 9 gives
        // 5000 ms.
        assertEquals(2000L, handler.onLoadError(chunk, IOException("a"), 3).retryDelayMs)
        assertEquals(5000L, handler.onLoadError(chunk, IOException("b"), 9).retryDelayMs)
        // A parse error, or a data source error with code 2008 even as a cause, is final and
        // returns DONT_RETRY. Each reported event holds the type, the message and whether the
        // error was final.
        assertSame(LoadRunner.DONT_RETRY, handler.onLoadError(chunk, ParseError("c"), 1))
        val wrapped = IOException("d", DataSourceError(2008, null))
        assertSame(LoadRunner.DONT_RETRY, handler.onLoadError(chunk, wrapped, 1))
        assertEquals(listOf("error 4 a false", "error 4 b false", "error 4 c true", "error 4 d true"), events.reported)
    }

    @Test
    fun staticManifestIsStoredWithItsLocation() {
        val source = DashSource(EventDispatcher(), LoadErrorPolicy(3))
        val location = Uri.parse("https://example.invalid/next.mpd")
        val manifest = DashManifest(listOf(Period(0)), false, 0, location, null)
        val chunk = loadable(manifest)
        // The chunk's own uri is installed first so that the stored location can be seen replacing
        // it.
        source.manifestUri = chunk.spec.uri
        source.loadPending = true
        // The load ends at elapsed 900 ms after taking 100 ms, so the load start is 900 - 100 =
        // 800.
        ChannelHandler(source).onLoadCompleted(chunk, 900, 100)
        assertSame(manifest, source.manifest)
        assertEquals(location, source.manifestUri)
        assertFalse(source.loadPending)
        assertEquals(800L, source.loadStartMs)
        assertEquals(1, source.manifestPasses)
    }

    @Test
    fun firstDynamicManifestResolvesTimingAndLaterOnesShiftPeriods() {
        val source = DashSource(EventDispatcher(), LoadErrorPolicy(3))
        val handler = ChannelHandler(source)
        val direct = Descriptor("urn:mpeg:dash:utc:direct:2014", "1970-01-01T00:00:10Z")
        // The direct timing value parses to 10000 ms and the load finished at elapsed 4000, so the
        // offset is 10000 - 4000 = 6000.
        handler.onLoadCompleted(loadable(dynamic(1, 0, 10000, 20000, timing = direct)), 4000, 0)
        assertEquals(6000L, source.timeOffsetMs)
        // The next manifest starts one period later (10000 instead of 0), so the first period id
        // advances by one.
        handler.onLoadCompleted(loadable(dynamic(2, 10000, 20000, 30000)), 5000, 0)
        assertEquals(1, source.firstPeriodId)
        assertEquals(2, source.manifestPasses)

        val ntp = DashSource(EventDispatcher(), LoadErrorPolicy(3))
        // Without a timing element the offset stays 0.
        ChannelHandler(ntp).onLoadCompleted(loadable(dynamic(1, 0)), 4000, 0)
        assertEquals(0L, ntp.timeOffsetMs)
    }

    @Test
    fun httpTimingLoadsTheServerTime() {
        val source = DashSource(EventDispatcher(), LoadErrorPolicy(3))
        val file = File.createTempFile("time", ".txt").apply { writeText("1970-01-01T00:01:40Z\n") }
        val timing = Descriptor("urn:mpeg:dash:utc:http-iso:2014", Uri.fromFile(file).toString())
        ChannelHandler(source).onLoadCompleted(loadable(dynamic(1, 0, timing = timing)), 4000, 0)
        // The manifest load completes, and a second loadable of type 5 starts to fetch the server
        // time from the file.
        assertEquals(listOf("completed 4", "started 5"), source.eventDispatcher.reported)
        // The time load finishes off the test thread and posts back to the main looper. So the
        // loop idles the looper until a manifest pass is recorded or 5 s pass.
        val deadline = System.currentTimeMillis() + 5000
        while (source.manifestPasses == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The file holds a time of 100000 ms, and the offset plus the current elapsed time must
        // give that back.
        assertEquals(100000L, source.timeOffsetMs + android.os.SystemClock.elapsedRealtime())
    }

    @Test
    fun staleManifestReloadsWithBackoffThenFails() {
        // LoadErrorPolicy(1) permits one reload of a stale manifest.
        val source = DashSource(EventDispatcher(), LoadErrorPolicy(1))
        var reloads = 0
        source.refreshRunnable = Runnable { reloads++ }
        val handler = ChannelHandler(source)
        handler.onLoadCompleted(loadable(dynamic(5, 0)), 1000, 0)
        // A publish time of 5 ms is no newer than the expired 5000 us, so further manifests with
        // that publish time count as stale.
        source.expiredPublishTimeUs = 5000
        // The first stale result posts a reload to the main looper rather than running it at once,
        // and idling runs it.
        handler.onLoadCompleted(loadable(dynamic(5, 0)), 2000, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reloads)
        // The second stale result exceeds the policy and sets a fatal error. loadEndMs keeps the
        // 1000 from the last accepted load.
        handler.onLoadCompleted(loadable(dynamic(5, 0)), 3000, 0)
        assertTrue(source.fatalError is androidx.datastore.preferences.protobuf.l_2)
        assertEquals(1000L, source.loadEndMs)
    }

    @Test
    fun invalidationsCombineTheControllersThatApply() = runBlocking {
        val trackers = Trackers(context)
        // Charging is required by the spec but false, so the combined value is false although
        // storage holds.
        trackers.chargingTracker.state.value = false
        trackers.storageTracker.state.value = true
        val handler = ChannelHandler(trackers)
        val spec = WorkSpec(Constraints(requiresCharging = true, requiresStorageNotLow = true))
        assertEquals(false, handler.trackConstraints(spec).first())
        // Once charging holds too, the first value of a fresh flow is true.
        trackers.chargingTracker.state.value = true
        assertEquals(true, handler.trackConstraints(spec).first())
    }

    @Test
    fun tableVersionsBumpOnAFreshArray() = runBlocking {
        val flow = kotlinx.coroutines.flow.MutableStateFlow(intArrayOf(3, 5, 7))
        val handler = ChannelHandler(flow)
        val seen = ArrayList<IntArray>()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before the first update.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { handler.observe { seen.add(it as IntArray) } }
        val first = flow.value
        // Indices 0 and 2 are bumped in a new array: {3,5,7} becomes {4,5,8}, while the old array
        // keeps its values. A state flow skips a value equal to its current one, so mutating the
        // same array in place would emit nothing.
        handler.incrementTableVersions(setOf(0, 2))
        assertArrayEquals(intArrayOf(4, 5, 8), flow.value)
        assertArrayEquals(intArrayOf(3, 5, 7), first)
        val second = flow.value
        // An empty set leaves the very same array in place, so nothing new is emitted.
        handler.incrementTableVersions(emptySet())
        assertSame(second, flow.value)
        // yield lets the collector take the latest value before it is cancelled.
        yield()
        job.cancel()
        assertArrayEquals(intArrayOf(4, 5, 8), seen.last())
    }

    @Test
    fun openIgnoresTheNameAndOpensTheHelpersDatabase() {
        val helper = OpenHelper(context, "versions.db")
        // The name passed to open is ignored, and the database file comes from the helper.
        ChannelHandler(helper).open("ignored").execSQL("CREATE TABLE t(a)")
        assertTrue(context.getDatabasePath("versions.db").exists())
        assertFalse(context.getDatabasePath("ignored").exists())
    }

    private class Text : Serializer {
        /**
         * Casting null to String throws, so Text works only on real strings.
         */
        override fun write(stream: OutputStream, value: Any?) = stream.write((value as String).toByteArray())
        override fun read(stream: InputStream): Any? = String(stream.readBytes())
    }

    @Test
    fun gzipAroundAnotherCodec() {
        val gzip = ChannelHandler(Text())
        val out = ByteArrayOutputStream()
        gzip.write(out, "hello")
        assertEquals("hello", String(GZIPInputStream(ByteArrayInputStream(out.toByteArray())).readBytes()))
        assertEquals("hello", gzip.read(ByteArrayInputStream(out.toByteArray())))
        val empty = ByteArrayOutputStream()
        // A null value must still give a valid, empty gzip stream. So the wrapper writes no
        // payload for null rather than passing it to Text.
        gzip.write(empty, null)
        assertEquals(0, GZIPInputStream(ByteArrayInputStream(empty.toByteArray())).readBytes().size)
    }

    @Test
    fun joinsWithTheSeparator() {
        val builder = StringBuilder()
        // Elements are joined with the separator through their string forms, non-strings included.
        // A null element throws NullPointerException.
        ChannelHandler(", ").appendJoined(builder, listOf("a", 2, "c").iterator())
        assertEquals("a, 2, c", builder.toString())
        try {
            ChannelHandler(", ").appendJoined(StringBuilder(), listOf("a", null).iterator())
            throw AssertionError("null joined")
        } catch (e: NullPointerException) {
        }
    }

    @Test
    fun suppressAddsOrWarns() {
        // The wrapped method is Throwable.addSuppressed, called reflectively on the thrown
        // exception.
        val handler = ChannelHandler(Throwable::class.java.getMethod("addSuppressed", Throwable::class.java))
        val thrown = IOException("close")
        val suppressed = IOException("other")
        handler.suppress(null, thrown, suppressed)
        // Suppressing an exception in itself does not throw and attaches nothing, so only the
        // other exception ends up attached.
        handler.suppress(null, thrown, thrown)
        assertArrayEquals(arrayOf<Throwable>(suppressed), thrown.suppressed)
        val warnings = ArrayList<LogRecord>()
        val log = object : Handler() {
            override fun publish(record: LogRecord) { warnings.add(record) }
            override fun flush() {}
            override fun close() {}
        }
        Closer.logger.addHandler(log)
        // With a method that cannot be invoked on the exception, the failure is logged at WARNING
        // through Closer's logger. The test handler is attached only around this call.
        ChannelHandler(String::class.java.getMethod("length")).suppress(null, thrown, suppressed)
        Closer.logger.removeHandler(log)
        assertEquals(java.util.logging.Level.WARNING, warnings.single().level)
    }

    @Test
    fun raiseQueuesAPendingEvent() {
        val queue = EventQueue()
        val handler = ChannelHandler(queue)
        val record = Record()
        val after = Snapshot()
        // The queued event keeps the handler as raiser, the record and the after snapshot; the
        // earlier snapshot is not checked.
        handler.raise(record, null, Snapshot(), after)
        val event = queue.events.single()
        assertSame(handler, event.raiser)
        assertSame(record, event.record)
        assertSame(after, event.after)
    }

    @Test
    fun combineKeepsOrDefers() {
        val flags = ArrayList<Any?>()
        val inner = object : Combiner {
            override fun combine(context: MergeContext?, flag: Any?, value: Any?): Any? {
                flags.add(flag)
                return "inner"
            }
        }
        // A true flag returns the value as is without calling the inner combiner. A false flag
        // delegates and gives the inner combiner null as its flag.
        assertEquals("v", ChannelHandler(inner).combine(null, true, "v"))
        assertEquals("inner", ChannelHandler(inner).combine(null, false, "v"))
        assertEquals(listOf<Any?>(null), flags)
    }

    @Test
    fun valuesByScopeAndEntriesByKey() {
        val a = Scope("a")
        val b = Scope("b")
        val store = ValueStore(mapOf("x" to ValueEntry(a, 1), "y" to ValueEntry(b, 2)))
        val handler = ChannelHandler(store)
        // Values are filtered by scope equality. A null scope returns every value, and an unknown
        // scope an empty map.
        assertEquals(hashMapOf<String, Any?>("x" to 1), handler.collectValues(a))
        assertEquals(hashMapOf<String, Any?>("x" to 1, "y" to 2), handler.collectValues(null))
        assertEquals(hashMapOf<String, Any?>(), handler.collectValues(Scope("c")))

        // The index keeps every entry posted under a key and answers an unknown key with an empty
        // list.
        val index = ChannelHandler(18, false)
        index.onUpdate(SessionUpdate("k", "e1"))
        index.onUpdate(SessionUpdate("k", "e2"))
        assertEquals(setOf("e1", "e2"), index.lookup("k").toSet())
        assertEquals(emptyList<Any>(), index.lookup("missing"))
    }

    @Test
    fun channelOfAFile() {
        val file = File.createTempFile("channel", ".bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The channel spans the whole 3-byte file.
        assertEquals(3L, ChannelHandler(descriptor).getChannel().size())
    }

    @Test
    fun nullObjectMembers() {
        // The no-argument form answers with neutral values: NONE states, null headers and session
        // id, priority 1 and no items.
        val handler = ChannelHandler()
        assertSame(app.session.state.SessionState.NONE, handler.stateFor(null))
        assertSame(app.session.state.SessionState.NONE, handler.stateForKey("k"))
        assertNull(handler.headersFor(null))
        assertNull(handler.sessionId())
        assertEquals(1, handler.priorityOf(null))
        assertTrue(handler.items().isEmpty())
    }
}
