/*
 * Holds two untyped slots, primary and secondary, that each constructor fills with different
 * objects, and most methods cast them back to the types they need, so an instance only supports
 * the methods that match how it was built. The Context constructor keeps an RSA key pair in the
 * Android Keystore under a package-derived alias, and unwrap uses it to recover wrapped AES keys.
 * Other roles include file-backed serialization and sender-index files per data key, and a
 * database driver that opens connections under thread and file locks. Others are a cue and event
 * timeline over a LongArray, media-source events remapped and posted to a handler, and merging
 * cached tree snapshots with visible writes. The rest are Firebase user JSON parsing, HTTP header
 * replacement and small ad, consent and token forwarders.
 */
package app.cache

import adload.AdLoadListener
import adload.LoadError
import ads.ActivityCallback
import ads.ActivityTask
import ads.ActivityTracker
import ads.BannerLoadListener
import ads.FileLockGuard
import ads.UiExecutor
import ads_mobile_sdk.BannerLoadedBlock
import ads_mobile_sdk.rl1
import ads_mobile_sdk.SdkComponentHolder
import ads_mobile_sdk.SdkComponent
import android.app.Activity
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.animation.Animation
import androidx.room.w_2
import androidx.room.z_2
import auth.AuthClient
import authapi.AuthProvider
import banner.LoadedBanner
import base.Releasable
import base.Strings
import callback.Callback
import io.flutter.plugin.common.MethodChannel.Result as ResultReply
import codec.RecordFormat
import com.google.android.gms.common.internal.D_2
import com.google.android.gms.internal.firebase_auth_api.zzagl
import com.google.android.gms.internal.firebase_auth_api.zzzh
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.internal.zzad
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzz
import com.google.firebase.auth.zzan
import com.ironsource.adqualitysdk.sdk.StringFog
import consent.ConsentFormRef
import consent.FormLoadListener
import coroutines.Launcher
import kotlinx.coroutines.CoroutineScope as TaskScope
import database.MergedWrite
import database.TokenProvider
import database.TokenTask
import database.TreePath
import database.WriteLog
import dbutil.Invariants
import dbutil.SerialExecutor
import dbutil.ValueTree
import drm.DrmEventListener
import extension.ConstructorSource
import extractor.StreamExtractor
import factory.KindFactory
import http.HeaderList
import listeners.TokenFailureListener
import listeners.TokenSuccessListener
import locks.DatabaseLock
import logging.LogTag
import node.ChildName
import node.EmptyTreeNode
import node.IndexedTree
import node.NamedChild
import node.TreeNode
import com.google.firebase.FirebaseApp
import playback.FormatEventTask
import playback.LoadErrorTask
import playback.LoadEventTask
import playback.MediaHolder
import playback.PlaybackSources
import playback.SequenceConfig
import registry.ObjectManager
import repo.SyncRepo
import repo.TokenCallback
import result.Completion
import socket.FrameWriter
import socket.SocketMessage
import app.media.source.LoadInfo
import source.MediaEventListener
import source.MediaInfo
import source.PeriodKey
import sql.SqlHelper
import app.sqlite.Connection as DbConnection
import app.sqlite.ConnectionDriver as DbDriver
import task.DeferredTask
import app.auth.model.TokenResult
import text.CueItem
import text.CueTimeline
import util.ArraySearch
import util.Checks
import util.LoopHandler
import view.CacheEntry

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts at once as a Tasks Continuation, a cue timeline, a token provider, consent, ad, media and
 * DRM listeners, an activity callback, a releasable and a database driver; each override reads
 * only the slots it expects.
 */
class SecureFileStore : Continuation<Any?, Any?>, CueTimeline, TokenProvider, FormLoadListener, MediaEventListener,
    DrmEventListener, ActivityCallback, Releasable, AdLoadListener, DbDriver {

    /**
     * First slot; depending on the constructor it is the key alias, a File, a TreePath, a
     * MediaHolder, a CacheEntry, a LongArray of times or the delegate driver.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, usually the object the first one works with, such as the Context, a
     * StreamSerializer, a WriteLog, a cache map or an AtomicBoolean flag.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves both slots null; versionString still works then and returns only the base string.
     */
    constructor()

    constructor(value: Any?) {
        secondary = value
    }

    /**
     * The owner argument lands in secondary and the target in primary, the reverse of the
     * parameter order.
     */
    constructor(owner: Any?, target: Any?) {
        primary = target
        secondary = owner
    }

    /**
     * The direct flag is not read; withEventSnapshot uses this form to put a new event CacheEntry
     * in primary while keeping the existing CacheEntry in secondary.
     */
    constructor(target: Any?, owner: Any?, direct: Boolean) {
        primary = target
        secondary = owner
    }

    /**
     * File-backed store: primary is the target file and secondary a StreamSerializer built from
     * the record name, version and entry factory, as used by readFromFile and writeToFile.
     */
    constructor(file: File, name: String?, version: Int, factory: EntryFactory) {
        primary = file
        secondary = StreamSerializer(RecordFormat(name, version, 3, factory))
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Prepares the keystore role: secondary holds the context, primary the alias, and an RSA key
     * pair is generated under that alias only if the keystore has no key there yet.
     */
    constructor(context: Context) {
        secondary = context
        // keyAlias reads secondary as a Context, so the context must be assigned on the line above
        // before this call.
        val alias = keyAlias
        primary = alias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore takes no stream or password, so it is loaded with null.
        keyStore.load(null)
        // Repeated construction therefore reuses the stored key pair instead of replacing it,
        // which keeps previously wrapped keys unwrappable.
        if (keyStore.getKey(alias, null) == null) {
            // Saved so the finally block can put the caller's default locale back.
            val locale = Locale.getDefault()
            try {
                // The key generator needs an English locale for the certificate dates.
                applyLocale(Locale.ENGLISH)
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The certificate is valid from now until 25 years later, e.g. created in year N
                // it expires in year N+25.
                end.add(Calendar.YEAR, 25)
                val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                generator.initialize(buildKeySpec(start, end))
                // The keystore persists the pair under the alias, so the returned KeyPair is not
                // needed.
                generator.generateKeyPair()
            } finally {
                // Runs even when generation throws, so the process is never left with English as
                // its default locale.
                applyLocale(locale)
            }
        }
    }

    /**
     * Driver wrapper: secondary is the manager consulted during open and primary the underlying
     * driver that actually opens connections.
     */
    constructor(manager: w_2, actual: DbDriver) {
        secondary = manager
        primary = actual
    }

    constructor(animation: Animation) {
        primary = animation
        secondary = null
    }

    /**
     * The AtomicBoolean starts false and is set once loading the extension class fails, after
     * which createExtractor returns null without trying again.
     */
    constructor(source: ConstructorSource) {
        primary = source
        secondary = AtomicBoolean(false)
    }

    /**
     * Built from the package name, e.g. package "com.example" gives
     * "com.example.FlutterSecureStoragePluginKey"; requires secondary to be a Context.
     */
    val keyAlias: String
        get() = "${(secondary as Context).packageName}.FlutterSecureStoragePluginKey"

    /**
     * Decrypts a wrapped AES key with the private key stored under the alias in primary and
     * returns it as a SecretKey; throws if the alias is missing or its entry is not a PrivateKey.
     */
    @Throws(Exception::class)
    fun unwrap(wrappedKey: ByteArray): Key {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val keyAlias = primary as String?
        val privateKeyEntry = (keyStore.getKey(keyAlias, null)
            ?: throw Exception(Strings.concat("No key found under alias: ", keyAlias))) as? PrivateKey
            ?: throw Exception("Not an instance of a PrivateKey")

        // Same transformation and padding the key pair was generated for in buildKeySpec, so the
        // two must be changed together.
        val cipher = createRsaCipher()
        cipher.init(Cipher.UNWRAP_MODE, privateKeyEntry, getAlgorithmParams())

        return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, NoSuchProviderException::class)
    fun createRsaCipher(): Cipher {
        // Names the provider explicitly; getInstance throws NoSuchProviderException if that
        // provider is not registered on the device.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
    }

    /**
     * Returning null makes cipher.init use the provider's defaults for PKCS#1 padding.
     */
    fun getAlgorithmParams(): AlgorithmParameterSpec? {
        return null
    }

    /**
     * Builds the generation spec for the alias in primary: encrypt and decrypt purposes, SHA-256
     * digest, ECB mode, PKCS#1 padding, subject CN=alias, serial number 1 and the given validity
     * window.
     */
    fun buildKeySpec(start: Calendar, end: Calendar): KeyGenParameterSpec {
        val alias = primary as String
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setCertificateSubject(X500Principal(Strings.concat("CN=", alias)))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setCertificateSerialNumber(BigInteger.valueOf(1L))
            .setCertificateNotBefore(start.time)
            .setCertificateNotAfter(end.time)

        return spec.build()
    }

    /**
     * Changes both the JVM default locale and the context's resource configuration; the context
     * returned by createConfigurationContext is not kept.
     */
    fun applyLocale(locale: Locale) {
        Locale.setDefault(locale)
        val context = secondary as Context
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
    }

    /**
     * Returns the node of the CacheEntry in primary only when that entry is complete, otherwise
     * null.
     */
    fun getCachedSnapshot(): TreeNode? {
        val cache = primary as CacheEntry
        if (cache.complete) {
            return cache.indexed.node
        }
        return null
    }

    /**
     * Same as getCachedSnapshot but for the CacheEntry held in secondary.
     */
    fun getCachedSnapshotA(): TreeNode? {
        val cache = secondary as CacheEntry
        if (cache.complete) {
            return cache.indexed.node
        }
        return null
    }

    /**
     * Returns a new instance with primary replaced by a fresh CacheEntry and secondary carried
     * over; this instance is left unchanged.
     */
    fun withEventSnapshot(tree: IndexedTree, complete: Boolean, filtered: Boolean): SecureFileStore {
        return SecureFileStore(CacheEntry(tree, complete, filtered), secondary as CacheEntry, false)
    }

    /**
     * Loads the extension constructor under a lock on the flag, then instantiates it with the
     * given arguments; returns null once the class is known to be absent.
     */
    fun createExtractor(vararg args: Any?): StreamExtractor? {
        val lock = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(lock) {
            // While the flag is false, load() runs on every call; only ClassNotFoundException sets
            // the flag, and any other failure is rethrown wrapped.
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ConstructorSource).load()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // Null means the class is missing, either just detected or recorded by an earlier call.
        if (constructor == null) {
            return null
        }
        try {
            // The arguments must match the loaded constructor's parameters; any mismatch or
            // constructor failure surfaces as IllegalStateException.
            return constructor.newInstance(*args) as StreamExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Appends optional tags to the base string, e.g. primary "2" and secondary null give
     * "Flutter-GMA-9.1.0_News-2", and both set give "..._News-2_Game-x".
     */
    fun versionString(): String {
        val builder = StringBuilder("Flutter-GMA-9.1.0")
        if ((primary as String?) != null) {
            builder.append("_News-")
            builder.append(primary as String?)
        }
        if ((secondary as String?) != null) {
            builder.append("_Game-")
            builder.append(secondary as String?)
        }
        return builder.toString()
    }

    /**
     * Replaces every header with this name, compared case-insensitively, by one name/value pair;
     * both strings must be non-empty-safe ASCII, checked before the list is touched.
     */
    fun setHeader(name: String, value: String?) {
        val headers = secondary as HeaderList
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        var i = 0
        for (i1 in 0 until length) {
            val charAt = name[i1]
            // Only printable ASCII 0x20 to 0x7e passes, e.g. a tab (0x09) or 'é' throws with its
            // code and position.
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", charAt.code, i1, name
                    )
                )
            }
        }
        // Checked only after the name loop, so a bad name is reported even when value is also
        // null.
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val length1 = value.length
        for (i1 in 0 until length1) {
            val charAt = value[i1]
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", charAt.code, i1, value
                    )
                )
            }
        }
        // Names and values alternate in the list; drop every existing pair with this name.
        var entries: ArrayList<Any?>
        while (true) {
            // The loop assumes the list has even length with a name at each even index; e.g.
            // [A,1,b,2] and name "a" removes A and 1, leaving [b,2].
            entries = headers.entries as ArrayList<Any?>
            if (i >= entries.size) {
                break
            }
            if (name.equals(entries[i] as String?, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                // Steps back so the following +2 lands on the same index, which now holds the pair
                // that followed the removed one.
                i -= 2
            }
            i += 2
        }
        entries.add(name)
        // Validation ran on the untrimmed value, so surrounding spaces are accepted and then
        // stripped.
        entries.add(value.trim())
    }

    /**
     * Hands the message to the repo's executor wrapped in a DeferredTask together with this store,
     * so it is processed off the caller's thread.
     */
    fun scheduleMessage(message: SocketMessage) {
        (secondary as SyncRepo).executor.execute(DeferredTask(12, this, message))
    }

    /**
     * Posts the token, possibly null, to the SerialExecutor in primary as a TokenTask for the
     * callback in secondary; fetchToken uses it with null when no provider exists.
     */
    fun deliverToken(token: String?) {
        val task = TokenTask(secondary as TokenCallback, token, 0)
        (primary as SerialExecutor).execute(task)
    }

    /**
     * Synchronizing on the writer keeps frames from concurrent callers from interleaving; the text
     * is encoded with FrameWriter.CHARSET and sent as one frame with type byte 1.
     */
    fun sendText(text: String) {
        val writer = primary as FrameWriter
        synchronized(writer) {
            writer.writeFrame(1.toByte(), text.toByteArray(FrameWriter.CHARSET))
        }
    }

    /**
     * Rebuilds a Firebase user from its JSON form; returns null when there are no userInfos, and
     * logs and returns null for the four exception types caught below, while others propagate.
     */
    fun parseUser(json: JSONObject): zzad? {
        val e: Exception = try {
            val cachedTokenState = json.getString("cachedTokenState")
            val appName = json.getString("applicationName")
            val anonymous = json.getBoolean("anonymous")
            var version = ""
            val storedVersion = json.getString("version")
            if (storedVersion != null) {
                version = storedVersion
            }
            val userInfos = json.getJSONArray("userInfos")
            val length = userInfos.length()
            // An empty provider list is treated as no stored user rather than as an error.
            if (length == 0) {
                return null
            }
            // Each array element is itself a JSON string that is parsed into one user-info entry.
            val list = ArrayList<zzz>(length)
            var i = 0
            for (i1 in 0 until length) {
                list.add(zzz.z(userInfos.getString(i1)))
            }
            val app = FirebaseApp.getInstance(appName)
            val user = zzad(app, list)
            // The token state is parsed only when the stored string is non-empty, so an empty one
            // leaves the user without it.
            if (!TextUtils.isEmpty(cachedTokenState)) {
                val tokenState = zzagl.zzb(cachedTokenState)
                D_2.h(tokenState)
                user.f = tokenState
            }
            if (!anonymous) {
                user.m = false
            }
            user.l = version
            if (json.has("userMetadata")) {
                val metadata = zzaf.a(json.getJSONObject("userMetadata"))
                if (metadata != null) {
                    user.n = metadata
                }
            }
            if (json.has("userMultiFactorInfo")) {
                val factorInfos = json.getJSONArray("userMultiFactorInfo")
                if (factorInfos != null) {
                    val factors = ArrayList<MultiFactorInfo?>()
                    var i1 = 0
                    while (i1 < factorInfos.length()) {
                        val factorJson = JSONObject(factorInfos.getString(i1))
                        val factorId = factorJson.optString("factorIdKey")
                        // The entry type follows factorIdKey: "phone" and "totp" get their own
                        // parsers, and any other id adds null so positions still match the JSON
                        // array.
                        factors.add(
                            if ("phone" == factorId) PhoneMultiFactorInfo.C(factorJson)
                            else if (Objects.equals(factorId, "totp")) TotpMultiFactorInfo.C(factorJson)
                            else null
                        )
                        i1++
                    }
                    user.D(factors)
                }
            }
            if (json.has("passkeyInfo")) {
                val passkeyInfos = json.getJSONArray("passkeyInfo")
                if (passkeyInfos != null) {
                    val passkeys = ArrayList<zzan>()
                    // Reuses the counter i, which is still 0 because the earlier loops used their
                    // own indices.
                    while (i < passkeyInfos.length()) {
                        passkeys.add(zzan.A(JSONObject(passkeyInfos.getString(i))))
                        i++
                    }
                    user.r = passkeys
                }
            }
            return user
        } catch (e1: JSONException) {
            e1
        } catch (e1: ArrayIndexOutOfBoundsException) {
            e1
        } catch (e1: IllegalArgumentException) {
            e1
        } catch (e1: zzzh) {
            e1
        }
        // The tag comes from the LogTag in secondary, so that slot must hold one even though the
        // rest of parsing never reads it.
        Log.wtf((secondary as LogTag).tag, e)
        return null
    }

    /**
     * When the tracker matches the activity against the list in primary, records it and posts an
     * ActivityTask for that activity on the UI executor; onActivityChanged runs the same steps.
     */
    override fun onActivityEvent(activity: Activity) {
        val s = StringFog.decrypt("", "")
        val tracker = secondary as ActivityTracker
        if (ActivityTracker.matches(tracker, activity, primary as ArrayList<*>)) {
            val s1 = TextFormat.compose("", "", s)
            ActivityTracker.record(tracker, s1, true, false, Collections.singletonList(activity))
            UiExecutor.post(ActivityTask(this, s1, activity))
        }
    }

    /**
     * getAndSet makes the decrement run at most once per instance even if release is called
     * repeatedly; the result is always Completion.DONE.
     */
    override fun release(callback: Callback): Any {
        if (!(secondary as AtomicBoolean).getAndSet(true)) {
            rl1.b = rl1.a.decrementAndGet()
        }
        return Completion.DONE
    }

    override fun onActivityChanged(activity: Activity) {
        val s = StringFog.decrypt("", "")
        val tracker = secondary as ActivityTracker
        if (ActivityTracker.matches(tracker, activity, primary as ArrayList<*>)) {
            val s1 = TextFormat.compose("", "", s)
            ActivityTracker.record(tracker, s1, true, false, Collections.singletonList(activity))
            UiExecutor.post(ActivityTask(this, s1, activity))
        }
    }

    /**
     * Returns the index ceilIndex finds in the sorted times, or -1 once it reaches past the end,
     * e.g. times [0,5,10] and timeUs 12 give -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val times = secondary as LongArray
        val index = ArraySearch.ceilIndex(
            times,
            timeUs,
            false
        )
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Requests a token from the provider in the AtomicReference, with listeners that report back
     * to the given store; with no provider it delivers null right away.
     */
    override fun fetchToken(refresh: Boolean, listener: SecureFileStore) {
        val provider = (secondary as AtomicReference<*>).get() as AuthProvider?
        if (provider != null) {
            (provider as AuthClient).getAccessToken(refresh)
                .addOnSuccessListener(TokenSuccessListener(listener, 0))
                .addOnFailureListener(TokenFailureListener(listener, 0))
            return
        }
        listener.deliverToken(null)
    }

    /**
     * Returns the deserialized object, or null when there is no file, it does not exist, or
     * reading fails.
     */
    fun readFromFile(): Any? {
        var data: Any? = null
        val file = primary as File? ?: return null
        if (!file.exists()) {
            file.name
            return null
        }

        var inputStream: FileInputStream? = null
        var failed = false
        try {
            inputStream = FileInputStream(file)
            data = (secondary as StreamSerializer).read(inputStream)
        } catch (e: Exception) {
            file.name
            Log.getStackTraceString(e)
            failed = true
        } finally {
            IoUtils.closeQuietly(inputStream)
        }
        // A file that failed to read is deleted, so the next call returns null quickly instead of
        // failing again.
        if (failed) {
            file.name
            file.delete()
        }
        return data
    }

    // Index file layout: entry count, then length-prefixed entries, then a trailing short.
    @Synchronized
    fun loadSenderIndex(dataKey: String?): ArrayList<String>? {
        // Every file helper here calls this first, before AppContext.context is used.
        IoUtils.ensureReady()
        Objects.toString(AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + dataKey))
        val fileStreamPath =
            AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + dataKey)
        if (fileStreamPath.exists()) {
            var dataInputStream: DataInputStream? = null
            var ids: ArrayList<String>? = null
            try {
                dataInputStream = DataInputStream(FileInputStream(fileStreamPath))
                val count: Int = dataInputStream.readUnsignedShort()
                if (count == 0) {
                    IoUtils.closeQuietly(dataInputStream)
                    return null
                }
                ids = ArrayList<String>(count)
                for (i in 0 until count) {
                    // Each id is length-prefixed with an unsigned short, so one id holds at most
                    // 65535 bytes; Kotlin's String(ByteArray) decodes it as UTF-8.
                    val bytes = ByteArray(dataInputStream.readUnsignedShort())
                    dataInputStream.readFully(bytes)
                    ids.add(String(bytes))
                }
                // The trailing value is read and ignored; if it is missing, the catch block still
                // returns the complete list.
                dataInputStream.readUnsignedShort()
            } catch (e: Throwable) {
                try {
                    Log.getStackTraceString(e)
                } finally {
                    IoUtils.closeQuietly(dataInputStream)
                }
                return ids
            }
            IoUtils.closeQuietly(dataInputStream)
            return ids
        }
        return null
    }

    /**
     * Remaps the window and period through resolveSequence and, unless that returns null, posts a
     * FormatEventTask to the playback handler.
     */
    override fun upstreamDiscarded(windowIndex: Int, periodKey: PeriodKey?, mediaInfo: MediaInfo) {
        resolveSequence(windowIndex, periodKey)?.let {
            ((secondary as PlaybackSources).handler as LoopHandler).post(
                FormatEventTask(
                    this,
                    it,
                    mediaInfo,
                    0
                )
            )
        }
    }

    /**
     * Both bounds are checked, so index must be in 0 until the number of times.
     */
    override fun eventTime(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = secondary as LongArray
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Serializes the object into the file in primary; any Exception deletes the partial file and
     * returns silently, while Errors close the stream and are rethrown.
     */
    fun writeToFile(`object`: Any?) {
        val file = primary as File
        var outputStream: FileOutputStream? = null
        try {
            // The parent directory must exist before FileOutputStream can create the file.
            if (!FileUtils.ensureParentDirectory(file)) {
                throw IOException("Cannot create parent directory!")
            }
            outputStream = FileOutputStream(file)
            (secondary as StreamSerializer).write(outputStream, `object`)
        } catch (E: Exception) {
            file.name
            Log.getStackTraceString(E)
            IoUtils.closeQuietly(outputStream)
            file.name
            file.delete()
            return
        } catch (th: Throwable) {
            IoUtils.closeQuietly(outputStream)
            throw th
        }
        IoUtils.closeQuietly(outputStream)
    }

    /**
     * Writes the ids as IndexEntry records through a temporary file-backed store for
     * dataKeyFileName(key), using name as the record name and version 1.
     */
    @Synchronized
    fun writeIndex(key: String?, name: String?, list: List<*>) {
        IoUtils.ensureReady()
        Objects.toString(AppContext.context.getFileStreamPath(dataKeyFileName(key)))
        val store = SecureFileStore(AppContext.context.getFileStreamPath(dataKeyFileName(key)), name, 1, KindFactory(5))
        val entries = ArrayList<IndexEntry>()
        // Elements must be Strings; any other element throws ClassCastException before anything is
        // written.
        for (id in list as List<String>) {
            val entry = IndexEntry()
            entry.id = id
            entries.add(entry)
        }
        store.writeToFile(entries)
    }

    /**
     * Removes one block id from the data key's list in the map held in secondary and deletes its
     * file; returns whether the id was in the list.
     */
    fun removeBlock(blockId: String, dataKey: String): Boolean {
        val list = (secondary as LinkedHashMap<Any?, Any?>)[dataKey] as MutableList<Any?>?
        val remove: Boolean
        if (list != null) {
            // The block file is deleted even when the id is not in the list.
            val blockFile = BlockFiles.forBlock(blockId).primary as File?
            blockFile?.delete()
            remove = list.remove(blockId)
        } else {
            remove = false
        }
        // A data key missing from the map also falls through to the cleanup below and ends with a
        // false result.
        if (list != null && !list.isEmpty()) {
            (secondary as LinkedHashMap<Any?, Any?>)[dataKey] = list
            writeIndex(dataKey, ".YFlurrySenderIndex.info.", list)
            return remove
        }
        // The data key has no blocks left: delete all of its block files and its index file.
        synchronized(this) {
            IoUtils.ensureReady()
            val fileStreamPath = AppContext.context.getFileStreamPath(dataKeyFileName(dataKey))
            // The remaining ids for the key are copied before their files are deleted; an absent
            // key gives an empty list.
            val stored = (secondary as LinkedHashMap<Any?, Any?>)[dataKey] as List<*>?
            val blockIds: List<*>? = if (stored == null) {
                Collections.EMPTY_LIST
            } else {
                ArrayList(stored)
            }
            if (blockIds != null && !blockIds.isEmpty()) {
                blockIds.size
                for (id in blockIds as List<String>) {
                    val blockFile = BlockFiles.forBlock(id).primary as File?
                    blockFile?.delete()
                    "discardOutdatedBlocksForDataKey: removed block = " + id
                }
            }
            (secondary as LinkedHashMap<Any?, Any?>).remove(dataKey)
            fileStreamPath?.delete()
            // Rewrites the list of data keys now that this key has been removed from the map.
            persistIndex()
        }
        return remove
    }

    // Opens the database while holding the in-process lock and, when present, the file lock.
    override fun open(fileName: String): DbConnection {
        val manager = secondary as w_2
        var path = fileName
        if (path != ":memory:") {
            path = manager.c.a.getDatabasePath(path).absolutePath
        }
        var lockAcquired = true
        // A file lock is requested only for a real path and when both manager flags are false; the
        // thread lock is always used.
        val dbLock = DatabaseLock(path, !manager.a_3 && !manager.b && path != ":memory:")
        val threadLock: ReentrantLock = dbLock.threadLock
        threadLock.lock()
        val fileLock: FileLockGuard? = dbLock.fileLock
        val connection: DbConnection = try {
            if (fileLock != null) {
                try {
                    fileLock.lock()
                } catch (e: Throwable) {
                    // Marks lock failures so the catch below rethrows them wrapped with the path
                    // message, while other failures pass through unchanged.
                    lockAcquired = false
                    throw e
                }
            }
            try {
                if (manager.b) {
                    // The flag is true only while the initialization call below runs, so a
                    // reentrant open from inside it fails here instead of recursing.
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val opened = (primary as DbDriver).open(path)
                // Without the first manager flag, the connection goes through the manager's
                // initialization call with the recursion flag raised; otherwise synchronous is set
                // to NORMAL under write-ahead logging, FULL otherwise, before the remaining setup
                // calls.
                if (!manager.a_3) {
                    try {
                        manager.b = true
                        w_2.a(manager, opened)
                    } finally {
                        manager.b = false
                    }
                } else {
                    if (manager.c.g == z_2.WRITE_AHEAD_LOGGING) {
                        SqlHelper.execute(opened, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlHelper.execute(opened, "PRAGMA synchronous = FULL")
                    }
                    w_2.b(opened)
                    manager.d.d(opened)
                }
                opened
            } finally {
                // Closing the channel releases the file lock, so that lock is held only while the
                // connection is opened and set up.
                if (fileLock != null) {
                    val channel: AbstractInterruptibleChannel? = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            try {
                if (lockAcquired) {
                    throw e
                }
                throw IllegalStateException(
                    "Unable to open database '" + path
                            + "'. Was a proper path / name used in Room's database builder?", e
                )
            } finally {
                // Unlocked on the failure path here and on the success path after the try, so the
                // thread lock never stays held.
                threadLock.unlock()
            }
        }
        threadLock.unlock()
        return connection
    }

    /**
     * Returns the cue whose start time is the floor of timeUs, as a one-item list, or an empty
     * list before the first time or for a BLANK entry.
     */
    override fun cuesAt(timeUs: Long): List<*>? {
        val index = ArraySearch.floorIndex(
            secondary as LongArray,
            timeUs,
            false
        )
        if (index != -1) {
            // The cue array in primary runs parallel to the times in secondary, so the same index
            // picks the cue.
            val cue = (primary as Array<CueItem>)[index]
            if (cue !== CueItem.BLANK) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.EMPTY_LIST
    }

    /**
     * Deletes the index file named from the key in primary, then writes all data keys in the map's
     * insertion order; an empty map leaves no file.
     */
    @Synchronized
    fun persistIndex() {
        val list = LinkedList<Any?>((secondary as LinkedHashMap<*, *>).keys)
        val fileStreamPath = AppContext.context.getFileStreamPath(dataKeyFileName(primary as String?))
        fileStreamPath?.delete()
        if (!list.isEmpty()) {
            val key = primary as String?
            writeIndex(key, key, list)
        }
    }

    override fun onAdFailedToLoad(error: LoadError) {
        (primary as BannerLoadListener).onAdFailedToLoad(error)
    }

    /**
     * Launches a BannerLoadedBlock with the listener, loaded banner and AdView on the SDK's
     * background scope rather than running it on the calling thread.
     */
    override fun onAdLoaded(loaded: Any) {
        val ad = loaded as LoadedBanner
        Launcher.launch(
            (SdkComponentHolder.a() as SdkComponent).backgroundScope.get() as TaskScope,
            null,
            null,
            BannerLoadedBlock(primary as BannerLoadListener, ad, secondary as AdView, null),
            3
        )
    }

    /**
     * Stores the form in the plugin's object manager keyed by its hash code, replacing any form
     * with the same hash, then returns it through the method-channel result.
     */
    override fun onConsentFormLoadSuccess(form: ConsentFormRef) {
        ((secondary as ConsentPlugin).manager as ObjectManager).objects.put(form.hashCode(), form)
        (primary as ResultReply).success(form)
    }

    /**
     * Looks up one child under the base path: a complete visible write wins, otherwise the write
     * is applied to the cached child when the query cache is complete for it, else null.
     */
    fun queryCache(keyPath: ChildName, query: CacheEntry): TreeNode? {
        val log = secondary as WriteLog
        val path = (primary as TreePath).appendKey(keyPath)
        var snapshot = (log.visibleWrites as MergedWrite).completeNodeAt(path)
        if (snapshot != null) {
            return snapshot
        }
        if (query.isCompleteFor(keyPath)) {
            return (log.visibleWrites as MergedWrite).subWrite(path).applyTo(query.indexed.node.immediateChild(keyPath))
        }
        return null
    }

    /**
     * Returns the complete node visible writes hold at the base path plus the given path, or null
     * when they do not fully define it.
     */
    fun writeAt(path: TreePath): TreeNode? {
        val childPath = (primary as TreePath).child(path)
        return ((secondary as WriteLog).visibleWrites as MergedWrite).completeNodeAt(childPath)
    }

    /**
     * Shifts the window index by holder.offset and, for a non-null period key, rewrites its uid
     * into a pair with holder.uid; returns null when no period has the same sequence, so the event
     * is dropped.
     */
    fun resolveSequence(
        windowIndex: Int,
        periodKey: PeriodKey?
    ): Pair<Int, PeriodKey?>? {
        val holder = primary as MediaHolder
        var resolved: PeriodKey? = null
        if (periodKey != null) {
            var index = 0
            while (true) {
                if (index < holder.periods.size) {
                    // Linear search for the first period whose sequence equals the key's; e.g.
                    // windowIndex 2 with offset 3 and a match yields window 5.
                    if ((holder.periods[index] as PeriodKey).sequence != periodKey.sequence) {
                        index++
                        continue
                    }
                    val uid = holder.uid
                    SequenceConfig.defaultValue
                    resolved = periodKey.withUid(Pair.create(uid, periodKey.uid))
                } else {
                    resolved = null
                }
                if (resolved == null) {
                    return null
                }
                break
            }
        }
        // With a null period key the event is still delivered, carrying the shifted window and a
        // null key.
        return Pair.create(windowIndex + holder.offset, resolved)
    }

    /**
     * The loadStarted, loadCompleted and loadCanceled forwarders post the same LoadEventTask and
     * differ only in its trailing int, 0, 1 and 2.
     */
    override fun loadStarted(windowIndex: Int, periodKey: PeriodKey?, loadInfo: LoadInfo, mediaInfo: MediaInfo) {
        resolveSequence(windowIndex, periodKey)?.let {
            ((secondary as PlaybackSources).handler as LoopHandler).post(
                LoadEventTask(
                    this,
                    it,
                    loadInfo,
                    mediaInfo,
                    0
                )
            )
        }
    }

    override fun loadCompleted(windowIndex: Int, periodKey: PeriodKey?, loadInfo: LoadInfo, mediaInfo: MediaInfo) {
        resolveSequence(windowIndex, periodKey)?.let {
            ((secondary as PlaybackSources).handler as LoopHandler).post(
                LoadEventTask(
                    this,
                    it,
                    loadInfo,
                    mediaInfo,
                    1
                )
            )
        }
    }

    override fun loadCanceled(windowIndex: Int, periodKey: PeriodKey?, loadInfo: LoadInfo, mediaInfo: MediaInfo) {
        resolveSequence(windowIndex, periodKey)?.let {
            ((secondary as PlaybackSources).handler as LoopHandler).post(
                LoadEventTask(
                    this,
                    it,
                    loadInfo,
                    mediaInfo,
                    2
                )
            )
        }
    }

    override fun formatChanged(windowIndex: Int, periodKey: PeriodKey?, mediaInfo: MediaInfo) {
        resolveSequence(windowIndex, periodKey)?.let {
            ((secondary as PlaybackSources).handler as LoopHandler).post(
                FormatEventTask(
                    this,
                    it,
                    mediaInfo,
                    1
                )
            )
        }
    }

    override fun eventCount(): Int {
        return (secondary as LongArray).size
    }

    /**
     * Takes the token from the finished task, picks the FirebaseAuth of the user's app, copies its
     * tenant id into the action code settings when set, and returns the result of the final auth
     * call.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as TokenResult
        val instance = FirebaseAuth.getInstance(FirebaseApp.getInstance(((secondary as FirebaseUser) as zzad).h))
        val token = result.token
        D_2.h(token)
        val settings = primary as ActionCodeSettings
        D_2.e(token)
        val tenantId = instance.i
        if (tenantId != null) {
            settings.m = tenantId
        }
        return instance.e.zza(instance.a_3, settings, token)
    }

    /**
     * Returns the node's children as seen through visible writes: a complete write at the path
     * replaces them entirely, otherwise the given children are updated and then overlaid with
     * children the writes set directly.
     */
    fun completeChildren(children: TreeNode): TreeNode {
        val log = secondary as WriteLog
        var merged: TreeNode = EmptyTreeNode.INSTANCE
        val visibleWrites = log.visibleWrites as MergedWrite
        val path = primary as TreePath
        val complete = visibleWrites.completeNodeAt(path)
        if (complete != null) {
            // A complete leaf yields the empty node, since a leaf has no children.
            if (!complete.isLeaf()) {
                for (child in complete as Iterable<NamedChild>) {
                    merged = merged.withChild(child.name, child.node)
                }
            }
            return merged
        }
        val childWrites = (log.visibleWrites as MergedWrite).subWrite(path)
        for (child in children as Iterable<NamedChild>) {
            // Each given child gets the sub-write below its own name applied, so partial writes
            // merge into cached data.
            val updated = childWrites.subWrite(TreePath(child.name)).applyTo(child.node)
            merged = merged.withChild(child.name, updated)
        }
        val list = ArrayList<NamedChild>()
        val tree = childWrites.tree
        val value = tree.value
        // A value at the sub-write root means one write replaced the whole node, so its children
        // are taken; otherwise only direct children that carry a value are added.
        if (value != null) {
            for (child in value as TreeNode as Iterable<NamedChild>) {
                list.add(NamedChild(child.name, child.node))
            }
        } else {
            for (entry in tree.children as Iterable<Map.Entry<*, *>>) {
                val subtree = entry.value as ValueTree
                if (subtree.value != null) {
                    list.add(NamedChild(entry.key as ChildName, subtree.value as TreeNode))
                }
            }
        }
        val size = list.size
        var i = 0
        // Applied last, so these values override the merged children with the same name.
        while (i < size) {
            val child = list[i]
            i++
            merged = merged.withChild(child.name, child.node)
        }
        return merged
    }

    /**
     * Returns the child at path of oldSnapshot with visible writes applied, or null when a
     * complete write already covers that path.
     */
    fun applyWrite(
        path: TreePath,
        newSnapshot: TreeNode?,
        oldSnapshot: TreeNode?
    ): TreeNode? {
        val log = secondary as WriteLog
        Invariants.check(
            "Either existingEventSnap or existingServerSnap must exist",
            newSnapshot != null || oldSnapshot != null
        )
        // The invariant accepts either snapshot, but oldSnapshot is the one read below, so it must
        // be non-null when no complete write exists.
        val filteredPath = (primary as TreePath).child(path)
        if ((log.visibleWrites as MergedWrite).completeNodeAt(filteredPath) != null) {
            return null
        }
        var userTree = (log.visibleWrites as MergedWrite).subWrite(filteredPath)
        val diffRegister = userTree.tree
        // An empty write tree returns the cached child unchanged, with no apply pass.
        return if (diffRegister.isEmpty()) {
            oldSnapshot!!.childAt(path)
        } else {
            userTree.applyTo(oldSnapshot!!.childAt(path))
        }
    }

    /**
     * Posts a LoadErrorTask carrying the IOException and the canceled flag, after the same
     * remapping as the other load events.
     */
    override fun loadFailed(
        windowIndex: Int, periodKey: PeriodKey?, loadInfo: LoadInfo, mediaInfo: MediaInfo,
        error: IOException,
        wasCanceled: Boolean
    ) {
        resolveSequence(windowIndex, periodKey)?.let {
            ((secondary as PlaybackSources).handler as LoopHandler).post(
                LoadErrorTask(
                    this,
                    it,
                    loadInfo,
                    mediaInfo,
                    error,
                    wasCanceled,
                    0
                )
            )
        }
    }

    companion object {
        @JvmField
        var instance: SecureFileStore? = null

        /**
         * Deletes the ".FlurrySenderIndex.info." file for the key that loadSenderIndex reads, not
         * the ".YFlurry" file that writeIndex creates.
         */
        @JvmStatic
        fun deleteSenderIndex(key: String?) {
            IoUtils.ensureReady()
            Objects.toString(AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + key))
            val fileStreamPath = AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + key)
            if (fileStreamPath.exists()) {
                fileStreamPath.delete()
            }
        }

        @JvmStatic
        fun dataKeyFileName(key: String?): String {
            return ".YFlurrySenderIndex.info." + key
        }
    }
}
