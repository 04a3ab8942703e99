/*
 * Tests the many constructors and methods of SecureFileStore under Robolectric, each test building
 * its store from plain test objects and checking the result, the side effects on files, or the
 * callbacks it triggers. The small helpers near the top build tree nodes, paths and nested write
 * logs for the tree tests. The nested classes and companion stand in for the AndroidKeyStore with
 * in-memory JCA providers, so key generation can be watched. The companion's maps and lists are
 * static and outlive a single test, so tests clear the entries they check. Tests that post work to
 * the main looper assert that nothing ran yet, then call idle before checking results.
 */
package app.cache

import adload.LoadError
import ads.ActivityTracker
import ads.BannerLoadListener
import ads_mobile_sdk.rl1
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import androidx.room.w_2
import androidx.room.z_2
import anasheed.islamiya.app.MainActivity
import app.auth.model.TokenResult
import app.media.source.LoadInfo
import app.sqlite.connection.SupportConnection
import app.sqlite.support.OpenHelper
import auth.AuthClient
import banner.LoadedBanner
import callback.Callback
import com.google.android.gms.internal.firebase_auth_api.zzagl
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.internal.zzad
import consent.ConsentFormRef
import database.MergedWrite
import database.TreePath
import database.WriteLog
import dbutil.SerialExecutor
import dbutil.ValueTree
import extension.ConstructorSource
import extractor.StreamExtractor
import factory.KindFactory
import http.HeaderList
import io.flutter.plugin.common.MethodChannel
import logging.LogTag
import node.ChildName
import node.EmptyTreeNode
import node.IndexedTree
import node.TreeNode
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import playback.MediaHolder
import playback.PlaybackSources
import repo.SyncRepo
import repo.TokenCallback
import result.Completion
import socket.FrameWriter
import socket.SocketMessage
import source.MediaEventListener
import source.MediaInfo
import source.PeriodKey
import text.CueItem
import util.LoopHandler
import view.CacheEntry
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The Robolectric runner supplies Android framework classes on the JVM, so Context, Looper, files
 * and SQLite work without a device.
 */
@RunWith(RobolectricTestRunner::class)
class SecureFileStoreTest {
    /**
     * Sets up MainActivity before reading AppContext.context; tests call this first when they need
     * file paths, the database directory or the package name.
     */
    private fun start(): Context {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        return AppContext.context
    }

    /**
     * Runs every task queued on the main looper; tests that check posted callbacks call this only
     * after asserting that nothing has been delivered yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun leaf(value: Any) = TreeNode(value)

    private fun name(key: String) = ChildName(key)

    /**
     * Keys become path segments in order, so path("a", "c", "d") is a, then c, then d.
     */
    private fun path(vararg keys: String) = TreePath(keys.map { ChildName(it) })

    /**
     * Starts from EmptyTreeNode.INSTANCE and adds each pair with withChild in argument order;
     * node() with no pairs is the empty node.
     */
    private fun node(vararg children: Pair<String, TreeNode>): TreeNode =
        children.fold(EmptyTreeNode.INSTANCE as TreeNode) { n, (k, v) -> n.withChild(name(k), v) }

    /**
     * Turns (path, node) pairs into one nested ValueTree keyed by path segment, then wraps it in
     * MergedWrite and WriteLog.
     */
    private fun writes(vararg written: Pair<TreePath, TreeNode>): WriteLog {
        // Recursive step: the entry whose remaining path is empty becomes the value at this level,
        // and the rest are grouped by first segment and recursed with it dropped. Example: a/b ->
        // x and a/c/d -> new give root(null){a(null){b(x), c(null){d(new)}}}.
        fun build(entries: List<Pair<List<ChildName>, TreeNode>>): ValueTree {
            // If two entries end at the same level, only the first one is kept.
            val here = entries.firstOrNull { it.first.isEmpty() }?.second
            val children = entries.filter { it.first.isNotEmpty() }.groupBy { it.first[0] }
                .mapValues { (_, list) -> build(list.map { it.first.drop(1) to it.second }) }
            return ValueTree(here, children)
        }
        return WriteLog(MergedWrite(build(written.map { it.first.keys to it.second })))
    }

    // Test-only providers for the AndroidKeyStore: keys in memory, RSA from the JDK.
    class MemoryKeyStore : KeyStoreSpi() {
        /**
         * Returns whatever KeystoreRsaGenerator stored under the alias, ignoring the password;
         * null when the alias is absent.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): java.util.Date? = null
        /**
         * Entries appear only through KeystoreRsaGenerator; storing a key directly throws
         * UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        /**
         * Removes the entry from the shared companion map, so a later SecureFileStore constructor
         * finds no key for that alias.
         */
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Store and load do nothing, because the contents live only in the companion maps; loading
         * with a null stream succeeds.
         */
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    /**
     * Registered as the AndroidKeyStore RSA KeyPairGenerator, so code that asks for that generator
     * receives a JDK key pair that the tests can inspect.
     */
    class KeystoreRsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        /**
         * Keeps the whole spec in the companion so tests can check its dates, digests and
         * paddings; any other spec type fails the cast.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            alias = spec!!.keystoreAlias
        }
        override fun generateKeyPair(): java.security.KeyPair {
            // Records the default locale at the moment of generation, so a test can check which
            // locale was in force.
            generatedIn.add(Locale.getDefault())
            // A real 1024-bit pair from the JDK's SunRsaSign provider; any key size in the spec is
            // ignored.
            val generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            generator.initialize(1024)
            val pair = generator.generateKeyPair()
            // The private half goes where MemoryKeyStore reads it and the public half where tests
            // can wrap with it; the alias must already be set by initialize(params).
            keys[alias!!] = pair.private
            publicKeys[alias!!] = pair.public
            return pair
        }
    }

    /**
     * Registers each ((type, algorithm), factory) pair as a Service whose newInstance calls the
     * factory and ignores its parameter, so the placeholder class name "x" is never loaded.
     */
    class TestProvider(name: String, vararg services: Pair<Pair<String, String>, () -> Any>) : Provider(name, "1", "test") {
        init {
            for ((kind, make) in services) {
                putService(object : Service(this, kind.first, kind.second, "x", null, null) {
                    override fun newInstance(p: Any?): Any = make()
                })
            }
        }
    }

    /**
     * Static state shared by MemoryKeyStore, KeystoreRsaGenerator and the tests; it persists
     * between tests in the same JVM.
     */
    companion object {
        val keys = HashMap<String, Key>()
        val publicKeys = HashMap<String, Key>()
        val generatedIn = ArrayList<Locale>()
        var spec: KeyGenParameterSpec? = null

        fun installKeyStore() {
            // The cipher provider is added last, so its presence means both are installed; the
            // early return keeps providers from being registered twice.
            if (Security.getProvider("AndroidKeyStoreBCWorkaround") != null) return
            // `to` associates left, so "KeyStore" to "AndroidKeyStore" to { ... } is ((type,
            // algorithm), factory), the shape TestProvider takes.
            val store = TestProvider("AndroidKeyStore", "KeyStore" to "AndroidKeyStore" to { MemoryKeyStore() },
                "KeyPairGenerator" to "RSA" to { KeystoreRsaGenerator() })
            // Delegates RSA/ECB/PKCS1Padding to the SunJCE RSA cipher, which accepts the JDK
            // private keys held by MemoryKeyStore.
            val cipher = TestProvider("AndroidKeyStoreBCWorkaround", "Cipher" to "RSA/ECB/PKCS1Padding" to {
                Security.getProvider("SunJCE").getService("Cipher", "RSA").newInstance(null)
            })
            // addProvider appends at the lowest priority, so default providers are not displaced;
            // lookups by provider name still reach these.
            Security.addProvider(store)
            Security.addProvider(cipher)
        }
    }

    @Test
    fun keyPairIsMadeOnceUnderThePackageAliasInEnglish() {
        installKeyStore()
        val context = start()
        val alias = "${context.packageName}.FlutterSecureStoragePluginKey"
        // Removing the alias and clearing generatedIn makes this test see a fresh generation, even
        // if an earlier test already created the key.
        keys.remove(alias)
        generatedIn.clear()
        val original = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        try {
            SecureFileStore(context)
            assertEquals(Locale.FRENCH, Locale.getDefault())
            // The second construction finds the existing key, so generatedIn must still hold one
            // entry.
            SecureFileStore(context)
        } finally {
            Locale.setDefault(original)
        }
        // Exactly one generation, and it ran while the default locale was English.
        assertEquals(listOf(Locale.ENGLISH), generatedIn)
        // The span in milliseconds divided by milliseconds per 365.25-day year; a tolerance of
        // 0.01 years (about 3.65 days) absorbs leap days.
        val years = (spec!!.certificateNotAfter.time - spec!!.certificateNotBefore.time) / (365.25 * 24 * 3600 * 1000)
        assertEquals(25.0, years, 0.01)
        assertEquals(listOf("SHA-256", "ECB", "PKCS1Padding"),
            listOf(spec!!.digests.single(), spec!!.blockModes.single(), spec!!.encryptionPaddings.single()))
        assertTrue(keys.containsKey(alias))
    }

    @Test
    fun unwrapGivesBackTheAesKeyWrappedWithThePublicKey() {
        installKeyStore()
        val context = start()
        val store = SecureFileStore(context)
        // A 16-byte AES key holding bytes 0 through 15.
        val aes = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
        val wrapper = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE")
        // Wraps with the public half that the generator recorded under store.keyAlias; unwrap must
        // use the matching private half from MemoryKeyStore.
        wrapper.init(Cipher.WRAP_MODE, publicKeys[store.keyAlias])
        assertEquals(aes, store.unwrap(wrapper.wrap(aes)))
        // With primary pointing at an alias that has no entry, unwrap fails before decrypting, and
        // the message names that alias.
        store.primary = "missing"
        assertEquals("No key found under alias: missing", assertThrows(Exception::class.java) { store.unwrap(ByteArray(1)) }.message)
    }

    @Test
    fun objectRoundTripsAndAnUnreadableFileIsDeleted() {
        val file = File(start().filesDir, "sub/record")
        // The parent directory sub is not created by the test before the write.
        val store = SecureFileStore(file, "record", 1, KindFactory(5))
        // Before anything is written, the read gives null rather than throwing.
        assertNull(store.readFromFile())
        val entry = IndexEntry()
        entry.id = "a"
        store.writeToFile(listOf(entry))
        assertEquals("a", ((store.readFromFile() as List<*>)[0] as IndexEntry).id)
        // Three junk bytes make the file unreadable; the read returns null and deletes the file.
        file.writeBytes(byteArrayOf(1, 2, 3))
        assertNull(store.readFromFile())
        assertFalse(file.exists())
    }

    @Test
    fun legacySenderIndexIsReadAndDeleted() {
        val context = start()
        // Writes the legacy layout: a short count, then for each id a short length and its bytes,
        // then a trailing short 0, in a file whose name ends in the key k.
        DataOutputStream(FileOutputStream(context.getFileStreamPath(".FlurrySenderIndex.info.k"))).use {
            it.writeShort(2)
            for (id in listOf("a", "bc")) {
                it.writeShort(id.length)
                it.write(id.toByteArray())
            }
            it.writeShort(0)
        }
        // Ids come back in file order.
        assertEquals(listOf("a", "bc"), SecureFileStore().loadSenderIndex("k"))
        // Deleting the file makes the next load for k return null.
        SecureFileStore.deleteSenderIndex("k")
        assertNull(SecureFileStore().loadSenderIndex("k"))
        // Two zero bytes give a count of 0, which loads as null rather than an empty list.
        context.getFileStreamPath(".FlurrySenderIndex.info.z").writeBytes(byteArrayOf(0, 0))
        assertNull(SecureFileStore().loadSenderIndex("z"))
    }

    @Test
    fun removingBlocksRewritesTheIndexesAndDropsAnEmptyKey() {
        val context = start()
        // One single-byte block file each for b1, b2 and b3.
        for (id in listOf("b1", "b2", "b3")) BlockFiles.forBlock(id).writeToFile(byteArrayOf(1))
        // Maps each key to its block ids; "main" names the index that lists the keys themselves.
        val map = linkedMapOf<Any?, Any?>("k1" to mutableListOf("b1", "b2"), "k2" to mutableListOf("b3"))
        val store = SecureFileStore(map, "main")
        // Reads the per-key index file through dataKeyFileName(key) and gives its ids, or null
        // when the file is absent or unreadable.
        fun index(key: String, name: String) = (SecureFileStore(context.getFileStreamPath(SecureFileStore.dataKeyFileName(key)),
            name, 1, KindFactory(5)).readFromFile() as List<*>?)?.map { (it as IndexEntry).id }

        // Removing b1 deletes its file and rewrites k1's index to [b2].
        assertTrue(store.removeBlock("b1", "k1"))
        assertFalse((BlockFiles.forBlock("b1").primary as File).exists())
        assertEquals(listOf("b2"), index("k1", ".YFlurrySenderIndex.info."))
        // Removing k1's last block leaves no readable k1 index, and the main index then lists only
        // k2.
        assertTrue(store.removeBlock("b2", "k1"))
        assertFalse((BlockFiles.forBlock("b2").primary as File).exists())
        assertNull(index("k1", ".YFlurrySenderIndex.info."))
        assertEquals(listOf("k2"), index("main", "main"))
        // An unknown block and key give false and touch nothing, so b3's file survives.
        assertFalse(store.removeBlock("b9", "k9"))
        assertTrue((BlockFiles.forBlock("b3").primary as File).exists())
    }

    @Test
    fun cachedSnapshotsAreGivenOnlyWhenComplete() {
        // The event entry has its second flag true and the server entry false.
        val event = CacheEntry(IndexedTree(leaf("e")), true, false)
        val server = CacheEntry(IndexedTree(leaf("s")), false, false)
        val store = SecureFileStore(server, event)
        // getCachedSnapshot gives the event node; getCachedSnapshotA gives null for the server
        // entry, whose second flag is false.
        assertEquals(leaf("e"), store.getCachedSnapshot())
        assertNull(store.getCachedSnapshotA())
        // Only the event entry is replaced; the new store keeps the same server instance.
        val next = store.withEventSnapshot(IndexedTree(leaf("n")), false, false)
        assertNull(next.getCachedSnapshot())
        assertSame(server, next.secondary)
    }

    @Test
    fun writeTreeReadsApplyTheVisibleWrites() {
        // The log holds a/b = x and a/c/d = new, and the store reads it from a.
        val log = writes(path("a", "b") to leaf("x"), path("a", "c", "d") to leaf("new"))
        val store = SecureFileStore(log, path("a"))
        // b is written in full, so writeAt returns x; c returns null because only its child d is
        // written.
        assertEquals(leaf("x"), store.writeAt(path("b")))
        assertNull(store.writeAt(path("c")))

        val cache = CacheEntry(IndexedTree(node("c" to leaf("old"), "e" to leaf("keep"))), true, false)
        // The written d replaces c's cached leaf "old", giving {d: new}; b comes from the writes
        // even though the cache lacks it, and f with an empty, incomplete cache gives null.
        assertEquals(node("d" to leaf("new")), store.queryCache(name("c"), cache))
        assertEquals(leaf("x"), store.queryCache(name("b"), cache))
        assertNull(store.queryCache(name("f"), CacheEntry(IndexedTree(EmptyTreeNode.INSTANCE), false, false)))

        // Written children replace the given ones (b becomes x) and the others stay (e); a whole
        // write at a replaces everything with {z: 1}.
        assertEquals(node("b" to leaf("x"), "e" to leaf("keep")), store.completeChildren(node("b" to leaf("old"), "e" to leaf("keep"))))
        val whole = SecureFileStore(writes(path("a") to node("z" to leaf(1))), path("a"))
        assertEquals(node("z" to leaf(1)), whole.completeChildren(node("b" to leaf("old"))))

        val server = node("c" to node("d" to leaf("old"), "g" to leaf("g")), "h" to leaf("h"))
        // For b, which the log covers in full, the result is null; for c, the server's {d: old, g:
        // g} gets d overlaid; for h, which has no write, the server child h is returned even
        // though leaf e is passed; with both null, an AssertionError is thrown.
        assertNull(store.applyWrite(path("b"), null, server))
        assertEquals(node("d" to leaf("new"), "g" to leaf("g")), store.applyWrite(path("c"), null, server))
        assertEquals(leaf("h"), store.applyWrite(path("h"), leaf("e"), server))
        assertThrows(AssertionError::class.java) { store.applyWrite(path("h"), null, null) }
    }

    @Test
    fun tokenComesFromTheProviderOrIsNull() {
        val tokens = ArrayList<String?>()
        // The executor runs each task inline, so callbacks arrive before fetchToken returns and
        // the list order matches the call order.
        val listener = SecureFileStore(object : TokenCallback {
            override fun onToken(token: String?) {
                tokens.add(token)
            }
        }, SerialExecutor { it.run() })
        val client = object : AuthClient {
            override fun getAccessToken(refresh: Boolean): Task<*> = Tasks.forResult(TokenResult("tok-$refresh"))
        }
        // An AuthClient gives its token ("tok-true" for refresh = true); a FirebaseAuth instance
        // and an empty reference both report null.
        SecureFileStore(AtomicReference<Any?>(client)).fetchToken(true, listener)
        SecureFileStore(AtomicReference<Any?>(FirebaseAuth.getInstance(FirebaseApp.getInstance("t")))).fetchToken(false, listener)
        SecureFileStore(AtomicReference<Any?>()).fetchToken(false, listener)
        assertEquals(listOf("tok-true", null, null), tokens)
    }

    @Test
    fun messageIsSentAsOneMaskedTextFrameOnTheRepoExecutor() {
        val out = ByteArrayOutputStream()
        val ran = ArrayList<Runnable>()
        // SyncRepo collects runnables instead of running them, so the test controls when the write
        // happens.
        val store = SecureFileStore(SyncRepo { ran.add(it) }, FrameWriter(out))
        store.scheduleMessage(SocketMessage("hi"))
        // Nothing is written until the queued task runs.
        assertEquals(0, out.size())
        ran.single().run()
        val frame = out.toByteArray()
        assertEquals(0x81, frame[0].toInt() and 0xff)
        assertEquals(0x82, frame[1].toInt() and 0xff)
        // The payload at offsets 6 and 7 is XORed with the mask bytes at offsets 2 and 3 to
        // recover "hi"; 8 bytes = 2 header bytes + a 4-byte mask + 2 payload bytes.
        val text = ByteArray(2) { (frame[6 + it].toInt() xor frame[2 + it].toInt()).toByte() }
        assertEquals("hi", String(text))
        assertEquals(8, frame.size)
    }

    @Test
    fun storedUserIsParsedAndABadOneGivesNull() {
        // Token state and each userInfos and factor entry are JSON strings inside the object,
        // while userMetadata is a nested object.
        val json = JSONObject()
            .put("cachedTokenState", "{\"accessToken\":\"at\"}")
            .put("applicationName", "app1")
            .put("anonymous", false)
            .put("version", "2")
            .put("userInfos", JSONArray().put("{\"userId\":\"u1\",\"providerId\":\"password\"}"))
            .put("userMetadata", JSONObject().put("creationTimestamp", 5))
            .put("userMultiFactorInfo", JSONArray().put("{\"factorIdKey\":\"phone\",\"phoneNumber\":\"+1\"}")
                .put("{\"factorIdKey\":\"totp\",\"uid\":\"t1\"}").put("{\"factorIdKey\":\"other\"}"))
            .put("passkeyInfo", JSONArray().put("{\"credentialId\":\"c1\"}"))
        val store = SecureFileStore(LogTag("tag"))
        val user = store.parseUser(json)!!
        assertEquals("app1", user.h)
        assertEquals("at", (user.f as zzagl).accessToken)
        assertEquals(false, user.m)
        assertEquals("2", user.l)
        assertEquals("u1", user.userInfos[0].uid)
        assertEquals(5L, user.n.creationTimestamp)
        assertEquals("+1", (user.factors[0] as PhoneMultiFactorInfo).field4)
        assertEquals("t1", (user.factors[1] as TotpMultiFactorInfo).field1)
        // The factor with the unrecognised id "other" leaves a null at index 2 instead of being
        // dropped, so the positions stay aligned.
        assertNull(user.factors[2])
        assertEquals("c1", user.r[0].field1)

        // json.put changes the same object, so the empty userInfos check also still carries the
        // malformed token state.
        assertNull(store.parseUser(json.put("cachedTokenState", "{bad")))
        assertNull(store.parseUser(json.put("userInfos", JSONArray())))
    }

    @Test
    fun continuationCopiesTheTenantAndAsksTheApi() {
        val app = FirebaseApp.getInstance("app2")
        // The tenant set on the app2 auth instance is copied into settings.m by then.
        FirebaseAuth.getInstance(app).i = "tenant"
        val settings = ActionCodeSettings(null, null, null, null, false, null, false, null, 0, null, null)
        val store = SecureFileStore(zzad(app, emptyList()), settings)
        // then returns a task that is not successful; an empty token throws
        // IllegalArgumentException instead.
        val sent = store.then(Tasks.forResult(TokenResult("tok")) as Task<Any?>) as Task<*>
        assertEquals("tenant", settings.m)
        assertFalse(sent.isSuccessful)
        assertThrows(IllegalArgumentException::class.java) { store.then(Tasks.forResult(TokenResult("")) as Task<Any?>) }
    }

    @Test
    fun cueTimelineFindsEventsAndCues() {
        val cue = CueItem("a")
        // Event times 10 and 20, with cue a at index 0 and CueItem.BLANK at index 1.
        val store = SecureFileStore(longArrayOf(10, 20), arrayOf(cue, CueItem.BLANK))
        assertEquals(2, store.eventCount())
        assertEquals(20L, store.eventTime(1))
        assertThrows(IllegalArgumentException::class.java) { store.eventTime(2) }
        // Gives the first index whose time is strictly after the argument: 5 gives 0, 10 gives 1,
        // 20 gives -1.
        assertEquals(0, store.nextEventIndex(5))
        assertEquals(1, store.nextEventIndex(10))
        assertEquals(-1, store.nextEventIndex(20))
        // Before 10 there are no cues; from 10 to 20, cue a is active; at 25, the active entry is
        // BLANK and the list is empty.
        assertEquals(emptyList<Any>(), store.cuesAt(5))
        assertEquals(listOf(cue), store.cuesAt(15))
        assertEquals(emptyList<Any>(), store.cuesAt(25))
    }

    @Test
    fun mediaEventsArePostedWithThePlaylistPositionAndUnknownPeriodsDropped() {
        val events = ArrayList<String>()
        val listener = object : MediaEventListener {
            fun add(name: String, i: Int, c: PeriodKey?) = events.add("$name $i ${c?.uid} ${c?.sequence}")
            override fun loadStarted(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo) { add("started", i, c) }
            override fun loadCompleted(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo) { add("completed", i, c) }
            override fun loadCanceled(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo) { add("canceled", i, c) }
            override fun loadFailed(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo, iOException: IOException, z: Boolean) {
                add("failed ${iOException.message} $z", i, c)
            }
            override fun formatChanged(i: Int, c: PeriodKey?, y: MediaInfo) { add("format", i, c) }
            override fun upstreamDiscarded(i: Int, c: PeriodKey?, y: MediaInfo) { add("discarded", i, c) }
        }
        val holder = MediaHolder("h")
        // The offset 3 is added to each window index: 1 becomes 4, 0 becomes 3, 2 becomes 5.
        holder.offset = 3
        // Only PeriodKey("p", 7) is known, so the cancel for sequence 8 is dropped.
        holder.periods.add(PeriodKey("p", 7))
        // Events go through a main-looper handler, so none reach the listener until idle runs.
        val store = SecureFileStore(PlaybackSources(LoopHandler(Handler(Looper.getMainLooper())), listener), holder)
        val known = PeriodKey("p", 7)
        store.loadStarted(1, known, LoadInfo(), MediaInfo())
        store.loadCompleted(0, null, LoadInfo(), MediaInfo())
        store.loadCanceled(0, PeriodKey("p", 8), LoadInfo(), MediaInfo())
        store.loadFailed(0, known, LoadInfo(), MediaInfo(), IOException("io"), true)
        store.formatChanged(2, known, MediaInfo())
        store.upstreamDiscarded(2, null, MediaInfo())
        assertTrue(events.isEmpty())
        idle()
        // A known period is reported with the holder id h paired with uid p, while a null period
        // stays null.
        assertEquals(listOf("started 4 Pair{h p} 7", "completed 3 null null", "failed io true 3 Pair{h p} 7",
            "format 5 Pair{h p} 7", "discarded 5 null null"), events)
    }

    /**
     * Has a public no-argument constructor, so ConstructorSource can build it by name.
     */
    class TestExtractor : StreamExtractor

    @Test
    fun extractorIsMadeAndAMissingClassIsRemembered() {
        assertTrue(SecureFileStore(ConstructorSource(TestExtractor::class.java.name)).createExtractor() is TestExtractor)
        // An unknown class gives null and sets the AtomicBoolean held in secondary.
        val missing = SecureFileStore(ConstructorSource("no.such.Extractor"))
        assertNull(missing.createExtractor())
        assertTrue((missing.secondary as AtomicBoolean).get())
        // Asking for a constructor taking Int, which TestExtractor lacks, throws a
        // RuntimeException.
        val wrong = SecureFileStore(ConstructorSource(TestExtractor::class.java.name, Int::class.java))
        assertThrows(RuntimeException::class.java) { wrong.createExtractor() }
    }

    @Test
    fun databaseOpensUnderItsLocksConfiguringTheFirstConnection() {
        val context = start()
        val modes = ArrayList<String>()
        lateinit var store: SecureFileStore
        // Runs on each open, recording the connection's journal_mode; on the first open it also
        // checks that opening again from inside the delegate throws IllegalStateException.
        fun delegate() = RoomOpenDelegate {
            (it as SupportConnection).db.rawQuery("PRAGMA journal_mode", null).use { c -> c.moveToFirst(); modes.add(c.getString(0)) }
            if (modes.size == 1) assertThrows(IllegalStateException::class.java) { store.open("app.db") }
        }
        val manager = w_2(DatabaseConfiguration(context, z_2.WRITE_AHEAD_LOGGING), delegate())
        store = SecureFileStore(manager, ChannelHandler(OpenHelper(context, "app.db")))
        store.open("app.db")
        assertTrue(manager.a_3)
        // Opening creates a lock file named after the database path plus ".lck".
        assertTrue(File(context.getDatabasePath("app.db").path + ".lck").exists())
        // A second open runs the delegate again, which is why "wal" appears twice.
        store.open("app.db")
        SecureFileStore(w_2(DatabaseConfiguration(context, z_2.TRUNCATE), delegate()), ChannelHandler(OpenHelper(context, "t.db")))
            .open("t.db")
        assertEquals(listOf("wal", "wal", "truncate"), modes)

        val locked = SecureFileStore(w_2(DatabaseConfiguration(context, z_2.TRUNCATE), RoomOpenDelegate { }),
            ChannelHandler(OpenHelper(context, "other.db")))
        val lockFile = File(context.getDatabasePath("other.db").path + ".lck")
        lockFile.parentFile!!.mkdirs()
        // The test holds an exclusive lock on other.db's lock file, so opening fails with the
        // "Unable to open database" message.
        FileOutputStream(lockFile).channel.use {
            it.lock()
            val e = assertThrows(IllegalStateException::class.java) { locked.open("other.db") }
            assertTrue(e.message!!.startsWith("Unable to open database"))
        }
    }

    @Test
    fun setHeaderReplacesTheNameInAnyCaseAndRefusesBadInput() {
        val headers = HeaderList()
        // A flat list of name and value pairs: Accept = a, X = 1, ACCEPT = b.
        headers.entries.addAll(listOf("Accept", "a", "X", "1", "ACCEPT", "b"))
        val store = SecureFileStore(headers)
        // Both Accept and ACCEPT are removed, ignoring case; the name is appended as given, and
        // the value is trimmed to "c".
        store.setHeader("accept", " c ")
        assertEquals(listOf("X", "1", "accept", "c"), headers.entries)
        assertThrows(IllegalArgumentException::class.java) { store.setHeader("", "v") }
        assertThrows(IllegalArgumentException::class.java) { store.setHeader("a\n", "v") }
        assertThrows(IllegalArgumentException::class.java) { store.setHeader("a", "v\u007f") }
        assertThrows(IllegalArgumentException::class.java) { store.setHeader("a", null) }
    }

    @Test
    fun bannerLoadIsHandedToTheListener() {
        val loaded = CountDownLatch(1)
        val got = ArrayList<Any>()
        val listener = object : BannerLoadListener {
            override fun onAdFailedToLoad(error: LoadError) {
                got.add(error)
            }

            override fun onAdLoaded(banner: LoadedBanner) {
                got.add(banner)
                loaded.countDown()
            }
        }
        // The latch lets the test wait up to five seconds for onAdLoaded; the error is expected
        // first, then the banner.
        val store = SecureFileStore(AdView(), listener)
        val error = LoadError()
        store.onAdFailedToLoad(error)
        val banner = object : LoadedBanner {}
        store.onAdLoaded(banner)
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(error, banner), got)
    }

    @Test
    fun consentFormIsKeptAndAnswered() {
        val replies = ArrayList<Any?>()
        val plugin = ConsentPlugin()
        val store = SecureFileStore(plugin, object : MethodChannel.Result {
            override fun success(result: Any?) {
                replies.add(result)
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}

            override fun notImplemented() {}
        })
        val form = object : ConsentFormRef {}
        store.onConsentFormLoadSuccess(form)
        // The form is kept in the plugin's ObjectManager under its hashCode, and the same form is
        // sent through result.success.
        assertSame(form, (plugin.manager as registry.ObjectManager).objects[form.hashCode()])
        assertEquals(listOf(form), replies)
    }

    @Test
    fun matchingActivityIsRecordedAndPostedToTheUi() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tracker = ActivityTracker()
        // A store whose class list does not match records nothing; only the matching store's two
        // calls add events.
        SecureFileStore(tracker, arrayListOf("other.Activity")).onActivityEvent(activity)
        val store = SecureFileStore(tracker, arrayListOf(MainActivity::class.java.name))
        store.onActivityEvent(activity)
        store.onActivityChanged(activity)
        assertEquals(2, tracker.events.size)
        // The current activity is set by posted work, so it stays null until the looper idles.
        assertNull(tracker.current)
        idle()
        assertSame(activity, tracker.current)
    }

    @Test
    fun releaseCountsDownOnce() {
        // rl1.a starts at 2 and drops only to 1 across two releases of the same store.
        rl1.a.set(2)
        val store = SecureFileStore(AtomicBoolean(false))
        val callback = object : Callback {}
        assertEquals(Completion.DONE, store.release(callback))
        store.release(callback)
        assertEquals(1, rl1.a.get())
        assertEquals(1, rl1.b)
    }

    @Test
    fun versionNamesNewsAndGameWhenSet() {
        assertEquals("Flutter-GMA-9.1.0", SecureFileStore().versionString())
        // The second argument appears after News and the first after Game, with News first.
        assertEquals("Flutter-GMA-9.1.0_News-n_Game-g", SecureFileStore("g", "n").versionString())
    }
}
