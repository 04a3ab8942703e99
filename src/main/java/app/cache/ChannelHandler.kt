/*
 * Routes every call through one shared `delegate` field, whose type is fixed by the constructor or
 * factory used, so each instance can only serve the interface methods that expect that type.
 * Methods that read `delegate` cast it on each call and throw ClassCastException if the instance
 * was built for another role; methods that ignore it return fixed values. The companion object
 * turns launch intent extras into Dart engine flags, looks up a Firebase user, and binds or
 * unbinds every FirebaseAuthUserHostApi message channel. The remaining methods cover string
 * joining, table version counters, work constraint tracking, Firebase token continuations, DASH
 * manifest load callbacks, deferred deep link responses, spell-check calls and gzip serialization.
 */
package app.cache

import app.ads.bridge.ChannelAdapter
import app.ads.bridge.ControllerOwner
import app.ads.bridge.ControllerListener
import app.ads.bridge.Target
import app.auth.AuthAppRequest
import app.auth.UserApiCodec
import app.auth.UserApiHandler
import app.auth.model.SettingsBuilder
import app.auth.model.TokenResult
import io.flutter.plugin.common.MethodChannel.MethodCallHandler as CallHandler
import io.flutter.plugin.common.BinaryMessenger as Messenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import io.flutter.plugin.common.BasicMessageChannel as BasicChannel
import io.flutter.plugin.common.MethodChannel.Result as ResultReply
import io.flutter.embedding.engine.systemchannels.SpellCheckChannel
import app.serial.Serializer as StreamCodec
import app.event.Event
import app.flow.Flows
import app.flow.ValueFlow
import app.flow.VersionFlow
import app.flow.collect.Collector
import app.flow.combine.CombinedFlow
import app.io.Closer
import app.io.Suppressor
import app.measurement.MeasurementService
import app.measurement.ResponseCallback
import app.measurement.ResultParser
import app.media.common.ParseError
import app.media.dash.DashSource
import app.media.dash.TimestampParser
import app.media.dash.manifest.DashManifest
import app.media.load.LoadErrorAction
import app.media.source.LoadInfo
import app.media.upstream.CleartextError
import app.media.upstream.DataSourceError
import app.media.upstream.LoadRunner
import app.media.upstream.Loadable
import app.media.upstream.LoaderCallback
import app.media.upstream.LoaderFailure
import app.media.upstream.ParsingLoadable
import app.media.util.MediaLog
import app.media.util.MediaUtil
import app.merge.Combiner
import app.record.Record
import app.serial.Serializer
import app.session.SessionHandler
import app.session.request.Request
import app.session.state.SessionEntry
import app.session.state.SessionState
import app.session.state.SessionUpdate
import app.sqlite.Connection
import app.sqlite.ConnectionDriver
import app.sqlite.connection.SupportConnection
import app.sqlite.support.OpenHelper
import app.sync.EventKind
import app.sync.EventQueue
import app.sync.EventRaiser
import app.sync.MergeContext
import app.sync.PendingEvent
import app.sync.Snapshot
import app.util.Holder
import app.work.constraints.ConstraintController
import app.work.constraints.NetworkMeteredController
import app.work.constraints.NetworkNotRoamingController
import app.work.constraints.TrackerController
import app.work.network.NetworkRequestController
import app.work.spec.WorkSpec
import app.work.trackers.Trackers

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils

import androidx.appcompat.widget.g1_2

import com.google.android.gms.common.internal.D_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzad

import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance plays only the roles whose methods accept the object held in delegate. The session
 * methods, items, sessionId, onEvent, onRecord and start do not touch delegate, so they behave the
 * same on any instance.
 */
class ChannelHandler : Continuation<Any?, Any?>, EventRaiser, KeyIndex, Combiner, ConnectionDriver, Suppressor,
    ControllerListener, Serializer, SessionHandler, g1_2, ResponseCallback, LoaderCallback, CallHandler {
    /**
     * Stores the given object unchanged; the caller must pick a type that matches the interface
     * methods it will call.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Shared by every method. It is public and mutable, so it can be set after construction;
     * parseDartFlags fills it this way after using the no-argument constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the ScopedValues index lazily on the first call and caches it on the store, so later
     * calls reuse it. A null scope merges the values of every scope into one map. A key found in
     * several scopes keeps whichever value is iterated last, and HashMap does not define that
     * order.
     */
    fun collectValues(scope: Scope?): HashMap<String, Any?> {
        val store = this.delegate as ValueStore
        if (store.index == null) {
            // ensureLoaded runs before primary and secondary are read to build the index.
            store.ensureLoaded()
            store.index = ScopedValues(store.primary, store.secondary)
        }
        val index = store.index
        val values = HashMap<String, Any?>()
        val scoped = index as ScopedValues
        // With no scope given, the nested maps are flattened. For example, scope A {x=1} plus
        // scope B {y=2} gives {x=1, y=2}.
        if (scope == null) {
            for (entries in (scoped.byScope as HashMap<*, *>).values) {
                for (entry in (entries as Map<*, *>).entries) {
                    values[entry.key as String] = (entry.value as ValueEntry).value()
                }
            }
        } else {
            // An unknown scope yields an empty map rather than an exception.
            val entries = (scoped.byScope as HashMap<*, *>)[scope] as Map<*, *>?
            if (entries != null) {
                for (entry in entries.entries) {
                    values[entry.key as String] = (entry.value as ValueEntry).value()
                }
            }
        }
        return values
    }

    companion object {
        /**
         * A static slot that anything in the process can replace; no code in this class reads or
         * writes it.
         */
        @JvmField
        var shared: ChannelHandler? = null

        @JvmStatic
        fun parseDartFlags(intent: Intent): ChannelHandler {
            val flags: MutableList<String> = ArrayList()
            if (intent.getBooleanExtra("trace-startup", false)) {
                flags.add("--trace-startup")
            }
            if (intent.getBooleanExtra("start-paused", false)) {
                flags.add("--start-paused")
            }
            // A missing or non-positive port adds no flag; for example, 8181 becomes
            // "--vm-service-port=8181".
            val vmServicePort = intent.getIntExtra("vm-service-port", 0)
            if (vmServicePort > 0) {
                flags.add("--vm-service-port=$vmServicePort")
            }
            if (intent.getBooleanExtra("disable-service-auth-codes", false)) {
                flags.add("--disable-service-auth-codes")
            }
            if (intent.getBooleanExtra("endless-trace-buffer", false)) {
                flags.add("--endless-trace-buffer")
            }
            if (intent.getBooleanExtra("use-test-fonts", false)) {
                flags.add("--use-test-fonts")
            }
            if (intent.getBooleanExtra("enable-dart-profiling", false)) {
                flags.add("--enable-dart-profiling")
            }
            if (intent.getBooleanExtra("profile-startup", false)) {
                flags.add("--profile-startup")
            }
            if (intent.getBooleanExtra("enable-software-rendering", false)) {
                flags.add("--enable-software-rendering")
            }
            if (intent.getBooleanExtra("skia-deterministic-rendering", false)) {
                flags.add("--skia-deterministic-rendering")
            }
            if (intent.getBooleanExtra("trace-skia", false)) {
                flags.add("--trace-skia")
            }
            // The allowlist text is copied verbatim after the equals sign.
            val traceAllowlist = intent.getStringExtra("trace-skia-allowlist")
            if (traceAllowlist != null) {
                flags.add("--trace-skia-allowlist=$traceAllowlist")
            }
            if (intent.getBooleanExtra("trace-systrace", false)) {
                flags.add("--trace-systrace")
            }
            // This extra and dart-flags are checked with hasExtra, so their value is appended
            // whenever the key is present.
            if (intent.hasExtra("trace-to-file")) {
                flags.add("--trace-to-file=" + intent.getStringExtra("trace-to-file"))
            }
            // Added whenever the extra exists, whatever its value.
            if (intent.hasExtra("profile-microtasks")) {
                flags.add("--profile-microtasks")
            }
            // This extra has three outcomes: absent adds nothing, true adds "=true", and false
            // adds "=false".
            if (intent.hasExtra("enable-impeller")) {
                val enableImpeller = intent.getBooleanExtra("enable-impeller", false)
                flags.add(
                    if (enableImpeller) "--enable-impeller=true" else "--enable-impeller=false"
                )
            }
            if (intent.getBooleanExtra("enable-vulkan-validation", false)) {
                flags.add("--enable-vulkan-validation")
            }
            if (intent.getBooleanExtra("dump-skp-on-shader-compilation", false)) {
                flags.add("--dump-skp-on-shader-compilation")
            }
            if (intent.getBooleanExtra("cache-sksl", false)) {
                flags.add("--cache-sksl")
            }
            if (intent.getBooleanExtra("purge-persistent-cache", false)) {
                flags.add("--purge-persistent-cache")
            }
            if (intent.getBooleanExtra("verbose-logging", false)) {
                flags.add("--verbose-logging")
            }
            if (intent.hasExtra("dart-flags")) {
                flags.add("--dart-flags=" + intent.getStringExtra("dart-flags"))
            }
            // The flag list is copied into a HashSet, so the returned set has no defined order.
            val arguments = ChannelHandler()
            arguments.delegate = HashSet(flags)
            return arguments
        }

        @JvmStatic
        fun getFirebaseUser(request: AuthAppRequest): FirebaseUser? {
            val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(
            request.appName
            ))
            val firebaseTenantId: String? = request.tenantId
            if (firebaseTenantId != null) {
                firebaseAuth.e(firebaseTenantId)
            }
            return firebaseAuth.f
        }

        @JvmStatic
        fun setUpUserHandlers(binaryMessenger: Messenger, api: ChannelHandler?) {
            // The channel name must match the name used on the Dart side exactly, or messages will
            // not reach this handler.
            val messageChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.delete",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                // Index 0 is paired with delete; changing an index without its channel sends calls
                // to a different handler.
                messageChannel.setMessageHandler(UserApiHandler(api, 0))
            } else {
                // With no api, the handler is removed, so later messages on this channel are not
                // handled here.
                messageChannel.setMessageHandler(null)
            }
            val getIdTokenChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.getIdToken",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                // getIdToken uses index 9; the indices are not in the same order as the channels
                // are registered.
                getIdTokenChannel.setMessageHandler(UserApiHandler(api, 9))
            } else {
                getIdTokenChannel.setMessageHandler(null)
            }
            val linkWithCredentialChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.linkWithCredential",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                linkWithCredentialChannel.setMessageHandler(UserApiHandler(api, 10))
            } else {
                linkWithCredentialChannel.setMessageHandler(null)
            }
            val linkWithProviderChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.linkWithProvider",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                linkWithProviderChannel.setMessageHandler(UserApiHandler(api, 11))
            } else {
                linkWithProviderChannel.setMessageHandler(null)
            }
            val reauthenticateWithCredentialChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reauthenticateWithCredential",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                reauthenticateWithCredentialChannel.setMessageHandler(UserApiHandler(api, 12))
            } else {
                reauthenticateWithCredentialChannel.setMessageHandler(null)
            }
            val reauthenticateWithProviderChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reauthenticateWithProvider",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                reauthenticateWithProviderChannel.setMessageHandler(UserApiHandler(api, 13))
            } else {
                reauthenticateWithProviderChannel.setMessageHandler(null)
            }
            val reloadChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reload",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                reloadChannel.setMessageHandler(UserApiHandler(api, 1))
            } else {
                reloadChannel.setMessageHandler(null)
            }
            val sendEmailVerificationChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.sendEmailVerification",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                sendEmailVerificationChannel.setMessageHandler(UserApiHandler(api, 2))
            } else {
                sendEmailVerificationChannel.setMessageHandler(null)
            }
            val unlinkChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.unlink",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                unlinkChannel.setMessageHandler(UserApiHandler(api, 3))
            } else {
                unlinkChannel.setMessageHandler(null)
            }
            val updateEmailChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updateEmail",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                updateEmailChannel.setMessageHandler(UserApiHandler(api, 4))
            } else {
                updateEmailChannel.setMessageHandler(null)
            }
            val updatePasswordChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updatePassword",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                updatePasswordChannel.setMessageHandler(UserApiHandler(api, 5))
            } else {
                updatePasswordChannel.setMessageHandler(null)
            }
            val updatePhoneNumberChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updatePhoneNumber",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                updatePhoneNumberChannel.setMessageHandler(UserApiHandler(api, 6))
            } else {
                updatePhoneNumberChannel.setMessageHandler(null)
            }
            val updateProfileChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updateProfile",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                updateProfileChannel.setMessageHandler(UserApiHandler(api, 7))
            } else {
                updateProfileChannel.setMessageHandler(null)
            }
            val verifyBeforeUpdateEmailChannel = BasicChannel(
                binaryMessenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.verifyBeforeUpdateEmail",
                UserApiCodec.INSTANCE,
                null
            )
            if (api != null) {
                verifyBeforeUpdateEmailChannel.setMessageHandler(UserApiHandler(api, 8))
            } else {
                verifyBeforeUpdateEmailChannel.setMessageHandler(null)
            }
        }
    }


    /**
     * Leaves delegate null, so any method that casts it will throw until the field is assigned.
     */
    constructor() {}

    /**
     * The helper is later used by open to create a connection.
     */
    constructor(openHelper: OpenHelper) {
        this.delegate = openHelper
    }

    constructor(kind: Int, flag: Boolean) {
        // Kind 18 stores a Holder, which lookup, onFailed, onFinished and onUpdate read. Kind 19
        // stores a counter starting at 0. Every other kind stores an empty CopyOnWriteArrayList.
        when (kind) {
            18 -> this.delegate = Holder(20)
            19 -> this.delegate = AtomicInteger(0)
            else -> this.delegate = CopyOnWriteArrayList<Any?>()
        }
    }

    /**
     * The separator is later read by appendJoined.
     */
    constructor(separator: String) {
        this.delegate = separator
    }

    /**
     * Builds the constraint controllers, in a fixed order, that trackConstraints filters later.
     * Both network TrackerControllers and the roaming and metered controllers share the same
     * network tracker.
     */
    constructor(trackers: Trackers) {
        val chargingController = TrackerController(trackers.chargingTracker, 0)
        val batteryController = TrackerController(trackers.batteryTracker)
        val storageController = TrackerController(trackers.storageTracker, 4)
        val networkTracker = trackers.networkTracker
        val networkController = TrackerController(networkTracker, 2)
        val networkStateController = TrackerController(networkTracker, 3)
        val notRoamingController = NetworkNotRoamingController(networkTracker)
        val meteredController = NetworkMeteredController(networkTracker)
        val requestController: NetworkRequestController?
        if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            requestController = NetworkRequestController(manager)
        } else {
            requestController = null
        }
        // listOfNotNull drops the request controller when it is null, so the list has seven
        // entries below API 28 and eight from 28 on.
        this.delegate = listOfNotNull(
            chargingController,
            batteryController,
            storageController,
            networkController,
            networkStateController,
            notRoamingController,
            meteredController,
            requestController
        )
    }

    // Appends the items separated by the separator held in delegate.
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        // Any IOException raised while appending is rethrown as AssertionError, so callers see no
        // IOException from this method.
        try {
            // An empty iterator appends nothing. For example, ["a", "b", "c"] joined with ", "
            // appends "a, b, c".
            if (iterator.hasNext()) {
                // A null element throws NullPointerException, and anything already appended stays
                // in the builder.
                val first = Objects.requireNonNull(iterator.next())
                // CharSequence items are appended as they are; any other item is appended through
                // toString.
                builder.append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    // The separator is written only before the second and later items, so no
                    // separator is left at the end.
                    builder.append(this.delegate as String)
                    val next = Objects.requireNonNull(iterator.next())
                    builder.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    /**
     * Suspends while the VersionFlow in delegate delivers its values to the collector.
     */
    suspend fun observe(collector: Collector) {
        (this.delegate as VersionFlow).collect(collector)
    }

    /**
     * Adds one to the counter of each listed table without locking. It rereads the array and
     * retries until compareAndSet accepts the new one, so increments made at the same time are not
     * lost.
     */
    fun incrementTableVersions(tableIds: Set<Int?>) {
        // An empty set returns before the flow is read or updated.
        if (tableIds.isEmpty()) {
            return
        }
        var oldValue: IntArray
        var newValue: IntArray
        do {
            oldValue = (this.delegate as VersionFlow).value as IntArray
            // A new array is built on every attempt, so the array already published in the flow is
            // never modified.
            newValue = IntArray(oldValue.size)
            for (i in oldValue.indices) {
                // Only indices 0 to size-1 are checked, so null ids and ids outside that range are
                // ignored. For example, [3, 0, 7] with ids {0, 2} becomes [4, 0, 8].
                newValue[i] = if (tableIds.contains(i)) oldValue[i] + 1 else oldValue[i]
            }
        } while (!(this.delegate as VersionFlow).compareAndSet(oldValue, newValue))
    }

    /**
     * Keeps only the controllers whose hasConstraint returns true for the spec. It tracks each
     * against spec.constraints and combines their flows, and Flows.distinct wraps the result. When
     * no controller matches, the combined flow receives an empty array.
     */
    fun trackConstraints(spec: WorkSpec): ValueFlow {
        val controllers = this.delegate as ArrayList<ConstraintController>
        val matching = controllers.filter { it.hasConstraint(spec) }
        val flows = matching.map { it.track(spec.constraints) }
        return Flows.distinct(CombinedFlow(flows.toList().toTypedArray(), 6))
    }

    /**
     * ParcelFileDescriptor.getStatSize returns -1 when the descriptor is not a regular file, such
     * as a pipe or socket. In that case the descriptor is closed before throwing so it is not
     * leaked. Otherwise the channel comes from an AutoCloseInputStream, so closing that stream
     * also closes the descriptor.
     */
    override fun getChannel(): FileChannel {
        val file: ParcelFileDescriptor = this.delegate as ParcelFileDescriptor
        if (file.getStatSize() == -1L) {
            file.close()
            throw IllegalArgumentException("Not a file: $file")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(file).getChannel()
    }

    override fun n() {
    }

    /**
     * The session-tracking methods return fixed answers: NONE for states, 1 for priority, and null
     * for headers and the session id.
     */
    override fun stateFor(request: Request?): SessionState {
        return SessionState.NONE
    }

    override fun onRequest(request: Request?) {

    }

    override fun stateForKey(key: String?): SessionState {
        return SessionState.NONE
    }

    override fun headersFor(request: Request?): List<*>? {
        return null
    }

    /**
     * Reads a HashMap of key to HashSet from the Holder in delegate. A found set is copied into a
     * new ArrayList, so changing the returned list does not touch the stored set. A missing key
     * returns the shared immutable Collections.EMPTY_LIST.
     */
    override fun lookup(key: String?): List<*> {
        val entries = ((this.delegate as Holder).value as HashMap<*, *>)[key] as HashSet<*>?
        if (entries != null) {
            return ArrayList(entries)
        }
        return Collections.EMPTY_LIST
    }

    /**
     * The flag must be a non-null Boolean, or the cast throws. When it is false, the work goes to
     * the Combiner in delegate with a null flag; when it is true, value is returned unchanged.
     */
    override fun combine(context: MergeContext?, flag: Any?, value: Any?): Any? {
        if (!(flag as Boolean)) {
            return (this.delegate as Combiner).combine(context, null, value)
        }
        return value
    }

    override fun priorityOf(request: Request?): Int {
        return 1
    }

    override fun updateState(key: String?, state: SessionState?) {
    }

    /**
     * Clears the owner held in the Holder but, unlike onFinished, leaves its active state as it
     * is.
     */
    override fun onFailed(target: Target?, message: String?) {
        ControllerOwner.clear((this.delegate as Holder).value as ControllerOwner)
    }

    override fun then(task: Task<Any?>): Any? {
        // Task.getResult throws when the task failed, so a failed token task fails this
        // continuation too.
        val actionCodeResult = task.result as TokenResult
        val firebaseAuth: FirebaseAuth =
            FirebaseAuth.getInstance(FirebaseApp.getInstance(((this.delegate as FirebaseUser) as zzad).h))
        val token = actionCodeResult.token
        D_2.h(token)
        D_2.e(token)
        val tenantId = firebaseAuth.i
        // Settings are built only when tenantId is non-null; otherwise null settings are passed
        // on.
        val settings: ActionCodeSettings?
        if (tenantId != null) {
            settings = ActionCodeSettings(SettingsBuilder())
            settings.m = tenantId
        } else {
            settings = null
        }
        // Whatever the final call returns becomes this continuation's result for the next task in
        // the chain.
        return firebaseAuth.e.zza(firebaseAuth.a_3, settings, token)
    }

    override fun items(): Collection<*> {
        return Collections.EMPTY_LIST
    }

    /**
     * Clears the owner and then marks it inactive, in that order.
     */
    override fun onFinished(target: Target?) {
        val holder = this.delegate as Holder
        ControllerOwner.clear(holder.value as ControllerOwner)
        (holder.value as ControllerOwner).setActive(false)
    }

    override fun onAttached(entry: SessionEntry?) {
    }

    override fun onDetached(entry: SessionEntry?) {
    }

    /**
     * Calls the reflective Method in delegate with thrown as the receiver and suppressed as its
     * argument. When thrown and suppressed are the same object, nothing is called. Any failure of
     * the reflective call is caught and logged at WARNING with suppressed attached, so no
     * exception leaves this method.
     */
    override fun suppress(closeable: Closeable?, thrown: Throwable?, suppressed: Throwable?) {
        if (thrown !== suppressed) {
            try {
                (this.delegate as Method).invoke(thrown, suppressed)
            } catch (e: Throwable) {
                Closer.logger.log(Level.WARNING, "Suppressing exception thrown when closing $closeable", suppressed)
            }
        }
    }

    /**
     * Hands each update to the Holder in delegate.
     */
    override fun onUpdate(update: SessionUpdate?) {
        (this.delegate as Holder).accept(update)
    }

    /**
     * Each call opens the database through the helper in delegate and wraps it in a new
     * SupportConnection.
     */
    override fun open(fileName: String): Connection {
        val openHelper: OpenHelper = this.delegate as OpenHelper
        return SupportConnection(openHelper.openDatabase())
    }

    override fun onEvent(event: Event?) {
    }

    override fun onRecord(record: Record?) {
    }

    override fun start() {
    }

    override fun sessionId(): String? {
        return null
    }

    /**
     * Queues a PendingEvent that names this instance as its source and carries the after snapshot,
     * on the EventQueue held in delegate.
     */
    override fun raise(record: Record?, kind: EventKind?, before: Snapshot?, after: Snapshot?) {
        val event = PendingEvent(this, record, after)
        (this.delegate as EventQueue).enqueue(event)
    }

    /**
     * Acts only when the spell-check channel has a handler. Any method other than
     * SpellCheck.initiateSpellCheck is answered with notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        val channel = this.delegate as SpellCheckChannel
        if (channel.handler != null) {
            val method = call.method
            val arguments = call.arguments
            if (method != "SpellCheck.initiateSpellCheck") {
                (result as ResultReply).notImplemented()
                return
            }
            try {
                // Arguments must be a list whose first item is the locale and second is the text,
                // for example ["en-US", "helo"]. A wrong shape throws ClassCastException or
                // IndexOutOfBoundsException, and these are not caught here.
                val list = arguments as ArrayList<*>
                val locale = list[0] as String
                val text = list[1] as String
                // The handler receives the result object and replies through it itself.
                channel.handler.initiateSpellCheck(locale, text, result)
            } catch (e: IllegalStateException) {
                (result as ResultReply).error("error", e.message, null)
            }
        }
    }

    override fun onResponse(status: Int, error: IOException?, body: ByteArray?) {
        // Handles the reply to the deferred deep link request using the MeasurementService in
        // delegate.
        val service = this.delegate as MeasurementService
        // By operator precedence, this reads as: the status is not 200, 204 or 304, or an error is
        // present. So status 500 fails, and so does 200 when an exception was passed.
        if (status != 200 && status != 204 && status != 304 || error != null) {
            val log = service.log
            MeasurementService.checkInitialized(log)
            log.warn.logWithArgs("Network Request for Deferred Deep Link failed. response, exception", status, error)
            return
        }
        val settings = service.settings
        val utils = service.utils
        MeasurementService.checkStarted(settings)
        // The retrieved flag is set before the body is examined, so an empty or invalid reply
        // still marks the link as retrieved.
        settings.deepLinkRetrieved.set(true)
        val log = service.log
        // A null or zero-length body skips parsing and falls through to the "response empty" log.
        if (body != null && body.size != 0) {
            val response = String(body)
            try {
                val json = JSONObject(response)
                // A missing "deeplink" key defaults to an empty string and is logged as an empty
                // link.
                val deepLink = json.optString("deeplink", "")
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementService.checkInitialized(log)
                    log.verbose.log("Deferred Deep Link is empty.")
                    return
                }
                val gclid = json.optString("gclid", "")
                val gbraid = json.optString("gbraid", "")
                val gadSource = json.optString("gad_source", "")
                val timestamp = json.optDouble("timestamp", 0.0)
                val bundle = Bundle()
                MeasurementService.checkStarted(utils)
                val owner = utils.service as MeasurementService
                if (!TextUtils.isEmpty(deepLink)) {
                    // The deep link is only used when some activity can open it.
                    val activities = owner.context.packageManager
                        .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                    if (activities != null && !activities.isEmpty()) {
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid)
                        }
                        if (!TextUtils.isEmpty(gadSource)) {
                            bundle.putString("gad_source", gadSource)
                        }
                        // gclid is always stored, even when empty, while gbraid and gad_source are
                        // stored only when non-empty.
                        bundle.putString("gclid", gclid)
                        bundle.putString("_cis", "ddp")
                        service.events.logEvent("auto", "_cmp", bundle)
                        // The broadcast is sent only when storeDeepLink reports success for the
                        // link and timestamp; either way, the method returns after the campaign
                        // event is logged.
                        if (!TextUtils.isEmpty(deepLink) && utils.storeDeepLink(deepLink, timestamp)) {
                            val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                            owner.context.sendBroadcast(intent)
                        }
                        return
                    }
                }
                // Reached when no activity can handle the link.
                MeasurementService.checkInitialized(log)
                log.warn.logWithThreeArgs(
                    "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                    gclid,
                    gbraid,
                    deepLink
                )
            } catch (e: JSONException) {
                // Malformed JSON is logged as an error and is not rethrown.
                MeasurementService.checkInitialized(log)
                log.error.logWithArg("Failed to parse the Deferred Deep Link response. exception", e)
            }
            return
        }
        MeasurementService.checkInitialized(log)
        log.verbose.log("Deferred Deep Link response empty.")
    }

    /**
     * Reports the canceled manifest load to the source's event dispatcher; nothing else changes.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val chunk = loadable as ParsingLoadable
        val source = this.delegate as DashSource
        source.eventDispatcher.loadCanceled(
            LoadInfo(),
            chunk.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
    }

    /**
     * ParseError, FileNotFoundException, CleartextError and LoaderFailure are never retried. Any
     * other error is retried after a delay of min((errorCount - 1) * 1000, 5000) ms. For example,
     * errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more gives 5000 ms.
     */
    override fun onLoadError(loadable: Loadable, error: IOException, errorCount: Int): LoadErrorAction {
        val chunk = loadable as ParsingLoadable
        val source = this.delegate as DashSource
        val loadInfo = LoadInfo()
        // -9223372036854775807L marks "no retry delay chosen"; it stays at this value unless a
        // delay is computed below.
        var retryDelay: Long = -9223372036854775807L
        if (error !is ParseError
            && error !is FileNotFoundException
            && error !is CleartextError
            && error !is LoaderFailure
        ) {
            // A data source error with reason 2008 anywhere in the cause chain is not retried.
            var cause: Throwable? = error
            while (cause != null) {
                if (cause is DataSourceError && cause.reason == 2008) {
                    break
                }
                cause = cause.cause
            }
            // A null cause means the whole chain was walked without a match, so a retry delay is
            // computed.
            if (cause == null) {
                retryDelay = Math.min((errorCount - 1) * 1000, 5000).toLong()
            }
        }
        val errorAction: LoadErrorAction =
            if (retryDelay == -9223372036854775807L) LoadRunner.DONT_RETRY else LoadErrorAction(0, retryDelay, false)
        // The error is reported as canceled exactly when no retry is scheduled.
        val wasCanceled: Boolean = !errorAction.isRetry()
        source.eventDispatcher.loadError(
            loadInfo,
            chunk.dataType,
            error,
            wasCanceled
        )
        return errorAction
    }

    /**
     * Applies a newly loaded manifest to the DashSource in delegate. A dynamic manifest that is
     * out of sync or stale is not applied; it is retried after a delay, and the source gets a
     * fatal error once retries run out. Otherwise the manifest is stored and its time offset
     * resolved before processManifest runs.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val chunk = loadable as ParsingLoadable
        val source = this.delegate as DashSource
        source.eventDispatcher.loadCompleted(
            LoadInfo(),
            chunk.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        val manifest = chunk.result as DashManifest
        val oldManifest = source.manifest
        val previousPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
        val firstPeriodStartTimeMs: Long = manifest.getPeriod(0).startMs
        var removedPeriodCount = 0
        // Counts the leading old periods that start before the new first period. For example, old
        // starts 0, 10000 and 20000 with a new first start of 10000 give removedPeriodCount 1.
        while (removedPeriodCount < previousPeriodCount
            && source.manifest!!.getPeriod(removedPeriodCount).startMs < firstPeriodStartTimeMs
        ) {
            removedPeriodCount++
        }
        if (manifest.dynamic) {
            var isUpToDate = false
            // Out of sync when more old periods remain than the new manifest holds. For example, 3
            // old periods with 1 removed leave 2, which is more than a new manifest of 1 period.
            if (previousPeriodCount - removedPeriodCount > manifest.periods.size) {
                MediaLog.warn("DashMediaSource", "Loaded out of sync manifest")
            } else {
                val nextLoadTimestamp = source.expiredPublishTimeUs
                if (nextLoadTimestamp == -9223372036854775807L
                    || manifest.publishTimeMs * 1000L > nextLoadTimestamp
                ) {
                    source.staleReloadAttempt = 0
                    isUpToDate = true
                } else {
                    MediaLog.warn(
                        "DashMediaSource", "Loaded stale dynamic manifest: "
                                + manifest.publishTimeMs
                                + ", "
                                + source.expiredPublishTimeUs
                    )
                }
            }
            if (!isUpToDate) {
                // Post-increment compares the old attempt count, so the first retry posts with a 0
                // ms delay, the next with 1000 ms, and later ones with at most 5000 ms.
                if (source.staleReloadAttempt++ < source.loadErrorPolicy!!.minRetryCount(chunk.dataType)) {
                    val delayMs = Math.min((source.staleReloadAttempt - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, delayMs)
                    return
                }
                source.fatalError = androidx.datastore.preferences.protobuf.l_2()
                // Returning here leaves the previous manifest and load times in place.
                return
            }
        }

        source.manifest = manifest
        // loadPending stays true only if it already was and the new manifest is dynamic.
        source.loadPending = manifest.dynamic and source.loadPending
        source.loadStartMs = elapsedRealtimeMs - loadDurationMs
        source.loadEndMs = elapsedRealtimeMs
        // The URI is compared by reference under uriLock. If manifestUri was replaced elsewhere
        // during the load, the replacement is kept.
        synchronized(source.uriLock) {
            if (chunk.spec.uri === source.manifestUri) {
                val location = source.manifest!!.location
                // The manifest's own location is preferred; otherwise the last URI the data source
                // actually read, after any redirects, is used.
                source.manifestUri = location ?: chunk.dataSource.lastUri
            }
        }
        // On the first load of a dynamic manifest, the clock offset is resolved before processing,
        // by the manifest's UTC timing scheme; without a timing element, NTP is used.
        if (previousPeriodCount == 0) {
            val current = source.manifest!!
            if (current.dynamic) {
                val sourceUtcTiming: Descriptor? = current.utcTiming
                if (sourceUtcTiming != null) {
                    val schemeIdUri: String? = sourceUtcTiming.schemeIdUri
                    if (MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:direct:2014")
                        || MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")
                    ) {
                        try {
                            // The timing value is a date-time string; the offset is its parsed
                            // time minus loadEndMs. If parsing fails, the manifest is still
                            // processed without an updated offset.
                            source.timeOffsetMs = MediaUtil.parseXsDateTime(sourceUtcTiming.value) - source.loadEndMs
                            source.processManifest(true)
                        } catch (e: ParseError) {
                            MediaLog.error("DashMediaSource", "Failed to resolve time offset.", e)
                            source.processManifest(true)
                        }
                    } else if (MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014")
                        || MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")
                    ) {
                        // processManifest is not called here; processing is left to the
                        // ChannelAdapter callback once the timestamp load ends.
                        val parser = TimestampParser()
                        val dataSource = source.dataSource
                        val uri = Uri.parse(sourceUtcTiming.value)
                        val timingLoadable = ParsingLoadable(dataSource, uri, 5, parser)
                        val callback = ChannelAdapter(source, 23)
                        source.loader.startLoading(timingLoadable, callback, 1)
                        val spec = timingLoadable.spec
                        val loadInfo = LoadInfo(spec)
                        source.eventDispatcher.loadStarted(
                            loadInfo,
                            timingLoadable.dataType,
                            -1,
                            null,
                            0,
                            null,
                            -9223372036854775807L,
                            -9223372036854775807L
                        )
                    } else if (MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014")
                        || MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")
                    ) {
                        // Loads the xs:date timing value the same way, but parses it with a
                        // ResultParser.
                        val parser = ResultParser(5)
                        val dataSource = source.dataSource
                        val uri = Uri.parse(sourceUtcTiming.value)
                        val timingLoadable = ParsingLoadable(dataSource, uri, 5, parser)
                        val callback = ChannelAdapter(source, 23)
                        source.loader.startLoading(timingLoadable, callback, 1)
                        val spec = timingLoadable.spec
                        val loadInfo = LoadInfo(spec)
                        source.eventDispatcher.loadStarted(
                            loadInfo,
                            timingLoadable.dataType,
                            -1,
                            null,
                            0,
                            null,
                            -9223372036854775807L,
                            -9223372036854775807L
                        )
                    } else if (MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014")
                        || MediaUtil.areEqual(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")
                    ) {
                        source.loadNtpOffset()
                    } else { // Unsupported scheme.
                        // Unknown schemes are logged and the manifest is processed without an
                        // offset.
                        MediaLog.error(
                            "DashMediaSource", "Failed to resolve time offset.",
                            IOException("Unsupported UTC timing scheme")
                        )
                        source.processManifest(true)
                    }
                } else {
                    source.loadNtpOffset()
                }
            } else {
                source.processManifest(true)
            }
        } else {
            // Later loads shift firstPeriodId by the number of periods dropped from the front, so
            // period ids keep counting on.
            source.firstPeriodId += removedPeriodCount
            source.processManifest(true)
        }
    }

    /**
     * The gzip header is written as soon as the stream is wrapped, so a null value still produces
     * a valid empty gzip stream. The explicit close writes the trailer and lets errors propagate;
     * the quiet close in finally only runs cleanup after an earlier failure. Closing also closes
     * the caller's stream.
     */
    override fun write(stream: OutputStream, value: Any?) {
        var out: GZIPOutputStream? = null

        try {
            out = GZIPOutputStream(stream)
            val codec = this.delegate as StreamCodec
            if (value != null) {
                codec.write(out, value)
            }
            out.close()
        } finally {
            IoUtils.closeQuietly(out)
        }
    }

    /**
     * The GZIPInputStream constructor reads the header and throws an IOException, such as
     * ZipException, for non-gzip input. The caller's stream is closed in every case.
     */
    override fun read(stream: InputStream): Any? {
        var gzis: GZIPInputStream? = null

        return try {
            gzis = GZIPInputStream(stream)
            (this.delegate as StreamCodec).read(gzis)
        } finally {
            IoUtils.closeQuietly(gzis)
        }
    }
}
