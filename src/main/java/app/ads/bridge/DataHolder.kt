/*
 * Acts as a multi-role holder whose behaviour depends on which constructor built it. Each
 * constructor sets an integer kind and fills the two untyped slots, payload and secondary, with
 * the objects one role needs. Each method then casts those slots to the types its own role
 * expects, so the caller must use an instance only in the role it was built for; a mismatched call
 * fails at the cast. The roles include a chained settings lookup, a file lock, a Flutter toast
 * channel handler and an in-memory document cache paired with an index manager. Others resume a
 * coroutine from show, dismiss or error callbacks, store preferences and forward fragment
 * lifecycle events. The companion keeps a lazily created shared instance and static helpers that
 * read and write small id files.
 */
package app.ads.bridge

import ads.operation.OperationHolder
import ads_mobile_sdk.b23
import ads_mobile_sdk.e7_2
import anasheed.islamiya.app.R
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.ads.Helpers
import app.ads.IntValues
import app.ads.SessionEntry
import app.ads.WebListenerHolder
import app.cache.AppContext as ContextHolder
import app.cache.FileNameFilter
import app.cache.CloseUtil
import app.cache.FileDirUtil
import app.cache.SecureFileStore
import app.cache.PluginHandler as SizedStore
import app.dispatch.TaskDispatcher
import authapi.AuthProvider as AuthSource
import app.ads.ServiceState
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result as ResultHandle
import codec.MessageCodec
import com.google.android.gms.common.internal.D_2
import com.google.firebase.auth.FirebaseAuth
import consent.ConsentBridge
import kotlinx.coroutines.CancellableContinuation as ResumeTarget
import eventview.Node
import eventview.NodeComparator
import eventview.QueryContext
import handles.ContextFactory
import handles.ContextHandle
import handles.ContextHandleImpl
import handles.HandleSource
import listeners.TokenFailureListener as FailureListener
import listeners.TokenSuccessListener as SuccessListener
import loader.FlutterLoader
import localstore.DocumentCache
import localstore.IndexManager
import model.MutableDoc as Document
import model.DocumentKey
import model.DocumentMaps
import model.IndexOffset
import model.ResourcePath
import model.SnapshotVersion
import network.Request
import observers.Observer
import parsing.InstantParseException
import parsing.ParsedInstant
import parsing.TemporalParser
import parsing.Truncator
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import store.Query
import results.ResultHandler
import scheduling.CancelFlag
import signals.SignalListener
import snapshot.IndexContext
import snapshot.IndexKey
import snapshot.KeyRef
import snapshot.KeyedEntry
import sorted.DocumentSortedMap
import sources.Source
import sql.Subscriber
import sql.SubscriptionBinder
import tasking.TaskToken
import tasks.EventProcessor
import tasks.EventRecorder
import tasks.EventSender
import tasks.Matcher
import toast.ToastCallback
import database.TokenProvider as AuthTokenProvider
import tokens.Validator
import util.Checks
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Only toString reads kind. Every other member trusts the slot types, which are set by the
 * constructor documented further down, from kind 2 (error plus detail) to kind 26 (fragment
 * manager plus listener list).
 */
class DataHolder : TemporalParser, EventRecorder, ContextFactory, ServiceState, MethodCallHandler, SubscriptionBinder, AuthTokenProvider, DocumentCache {

    // ===== TemporalParser =====
    override fun parseInstant(): ParsedInstant? {
        // Never returns a value; it always throws. The message joins payload, the error text from
        // the kind-2 constructor, with secondary, the input, which is passed through
        // Truncator.truncate with a limit of 64 so long inputs do not flood the message.
        throw InstantParseException(
            "${payload as String?} when parsing an Instant from \"${Truncator.truncate(64, secondary as String?)}\""
        )
    }

    /**
     * For a kind-2 instance this is the error text. Any payload that is not a String fails the
     * cast.
     */
    override fun getKey(): String? {
        return payload as String?
    }

    /**
     * Looks up groupId in this level's settings map first and only falls back to the parent held
     * in secondary on a miss. Lookups therefore walk the chain child-to-root, and the nearest
     * definition wins. For example, if the child lacks "a" and its parent has it, the parent's
     * value is returned; null comes back only when no level defines the id.
     */
    fun findGroup(groupId: String): JsonSettings? {
        var result = (payload as MediationConfig2).settings.get(groupId) as JsonSettings?
        if (result == null) {
            val parent = secondary as DataHolder?
            if (parent != null) {
                result = parent.findGroup(groupId)
            }
        }
        return result
    }

    /**
     * Builds a new list holding this level's items followed by every ancestor's items, collected
     * recursively. The result is ordered child first, and the same group defined at two levels
     * appears twice rather than being merged.
     */
    fun listGroups(): ArrayList<Any?> {
        val list = ArrayList<Any?>((payload as MediationConfig2).items as MutableCollection<out Any?>)
        val parent = secondary as DataHolder?
        if (parent != null) {
            list.addAll(parent.listGroups())
        }
        return list
    }

    /**
     * Same chained lookup as findGroup, but reads the rules map, so a child rule hides a parent
     * rule with the same id.
     */
    fun findEntry(entryId: String): ScriptFunction? {
        var result = (payload as MediationConfig2).rules.get(entryId) as ScriptFunction?
        if (result == null) {
            val parent = secondary as DataHolder?
            if (parent != null) {
                result = parent.findEntry(entryId)
            }
        }
        return result
    }

    /**
     * Same child-first concatenation as listGroups, but over the hosts collection of each level.
     */
    fun listEntries(): ArrayList<Any?> {
        val list = ArrayList<Any?>((payload as MediationConfig2).hosts as MutableCollection<out Any?>)
        val parent = secondary as DataHolder?
        if (parent != null) {
            list.addAll(parent.listEntries())
        }
        return list
    }

    /**
     * Keeps only the nodes whose flags equal requiredFlags and sorts them with NodeComparator
     * bound to this holder. For each node in that order, it asks every matcher whose
     * eval(requiredFlags) passes to transform the node. Results are grouped by node, then by
     * matcher: 2 kept nodes and 3 passing matchers append 6 entries to result, and a matcher that
     * fails eval contributes nothing.
     */
    fun collectMatchingNodes(
        result: ArrayList<Any?>,
        requiredFlags: Int,
        nodes: ArrayList<*>,
        matchers: List<*>,
        indexContext: IndexContext?
    ) {
        val filtered = ArrayList<Node>()
        for (i in 0 until nodes.size) {
            val node = nodes[i] as Node
            if (Helpers.sameValue(node.flags, requiredFlags)) {
                filtered.add(node)
            }
        }

        // Sorting must finish before the loop below, because the order of entries appended to
        // result follows this sorted order.
        Collections.sort(filtered, NodeComparator(this))

        for (i in 0 until filtered.size) {
            val node = filtered[i]

            for (item in matchers) {
                val matcher = item as Matcher
                if (matcher.eval(requiredFlags)) {
                    // Nodes whose flags are 5 or 1 are passed on unchanged. Every other node is
                    // rebuilt with a value resolved from indexContext before the matcher sees it.
                    val finalNode: Node =
                        if (!Helpers.sameValue(node.flags, 5) && !Helpers.sameValue(node.flags, 1)) {
                            val currentIndexKey = node.source
                            val currentPath = currentIndexKey.path
                            val defaultKey = KeyRef.DEFAULT
                            // indexContext is force-unwrapped here, so the caller must pass a
                            // non-null context whenever a node with other flags meets a passing
                            // matcher.
                            val indexKey = indexContext!!.key

                            // The context's key must be the default key or the index key held in
                            // secondary, which the QueryContext constructor copies from its spec.
                            // Any other key aborts the whole collection with an exception.
                            if (!indexKey.equals(defaultKey) && !indexKey.equals(secondary as IndexKey?)) {
                                throw IllegalArgumentException("Index not available in IndexedNode!")
                            }
                            // Loading is triggered before either the store or nodeSource is read
                            // below.
                            indexContext.ensureLoaded()
                            // This boolean picks the lookup path: true reads the node straight
                            // from nodeSource, false searches the store's tree.
                            val useNodeSource =
                                D_2.k(indexContext.store, IndexContext.EMPTY)
                            val nodeHolder = node.key
                            val existingNode =
                                if (useNodeSource) {
                                    indexContext.nodeSource.getNode(nodeHolder)
                                } else {
                                    val store = indexContext.store
                                    // The tree key pairs the node's key with the node's source
                                    // path. When no entry is found, the value is null and the
                                    // rebuilt Node carries null.
                                    val treeKey = KeyedEntry(
                                        nodeHolder,
                                        currentPath
                                    )
                                    (store.tree.lookup(treeKey) as KeyedEntry?)?.value
                                }

                            // Construct new Node with resolved key (whether existing or null)
                            Node(node.flags, node.source, node.key, existingNode, node.label)
                        } else {
                            node
                        }

                    // Apply matcher transform and add final value
                    result.add(matcher.transform(finalNode, payload as QueryContext?))
                }
            }
        }
    }

    /**
     * Creates a fresh handle from the HandleSource in secondary on every call. With the kind-4
     * constructor, the Context passed along is the application context, not the Context the caller
     * supplied.
     */
    override fun build(): ContextHandle? {
        val handle = (secondary as HandleSource).create()
        val ctx = payload as Context?
        return ContextHandleImpl(ctx, handle)
    }

    @Throws(IOException::class)
    fun lockFile() {
        val path = payload as String?

        if ((secondary as FileChannel?) == null) {
            try {
                val file = File(path)

                // Ensure parent directory exists
                file.parentFile?.mkdirs()

                // Open the channel
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking so that the catch block can close it if
                // locking fails.
                this.secondary = channel

                // Acquire lock (blocks until available)
                channel?.lock()
            } catch (t: Throwable) {
                // Cleanup if something fails
                (secondary as FileChannel?)?.close()
                // Clearing the slot lets a later call try to open and lock the file again from
                // scratch.
                this.secondary = null

                // Any failure while creating the directory, opening the file or locking it is
                // rethrown with the path and the original cause.
                throw IllegalStateException("Unable to lock file: '$path'.", t)
            }
        }
    }

    /**
     * The AtomicReference is created empty by the Source constructor and may still be empty here.
     * In that case, the store receives a null token at once instead of waiting.
     */
    override fun fetchToken(forceRefresh: Boolean, store: SecureFileStore) {
        val authSource = (secondary as AtomicReference<*>).get() as AuthSource?
        if (authSource != null) {
            val auth = authSource as FirebaseAuth
            // The success and failure listeners both report to the same store, so the store
            // receives the outcome either way.
            auth.h(auth.f, forceRefresh).addOnSuccessListener(SuccessListener(store, 1))
                .addOnFailureListener(FailureListener(store, 1))
            return
        }
        // Reached only when no auth source has been set yet.
        store.deliverToken(null)
    }

    /**
     * Handles only "showToast" and "cancel"; any other method name is answered with
     * notImplemented. The string arguments go through toString(), so a missing msg becomes the
     * text "null" and a missing length or gravity falls through to the defaults.
     */
    override fun onMethodCall(call: MethodCall, result: ResultHandle) {
        if (call.method == "showToast") {
            val msg = call.argument<Any?>("msg").toString()
            val length = call.argument<Any?>("length").toString()
            val gravity = call.argument<Any?>("gravity").toString()

            // The numeric arguments are read as Number so that either an Int or a Long from the
            // channel works. A null value leaves that part of the style at its default.
            val backgroundColor = call.argument<Any?>("bgcolor") as Number?
            val textColor = call.argument<Any?>("textcolor") as Number?
            val fontSize = call.argument<Any?>("fontSize") as Number?
            val fontAsset = call.argument<Any?>("fontAsset") as String?

            val gravityMode =
                if (gravity == "top") {
                    // Only "top" and "center" are recognised; any other or missing value places
                    // the toast at the bottom.
                    Gravity.TOP
                } else if (gravity == "center") {
                    Gravity.CENTER
                } else {
                    Gravity.BOTTOM
                }

            // Only the exact string "long" selects the long duration; everything else is short.
            val toastDuration =
                if (length == "long") {
                    Toast.LENGTH_LONG
                } else {
                    Toast.LENGTH_SHORT
                }

            // The kind-(first, second) constructor must have put a Context in payload; it is used
            // to inflate the layout and to build the toast.
            val context = payload as Context

            // A background colour switches to the custom toast_custom layout. The corner drawable
            // is tinted with SRC_IN, which keeps the drawable's shape and replaces its colour with
            // the requested one.
            if (backgroundColor != null) {
                val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                val layout: View = inflater.inflate(R.layout.toast_custom, null)
                val customTextView: TextView = layout.findViewById<TextView>(R.id.text)!!
                customTextView.setText(msg)
                val corner = context.getDrawable(R.drawable.corner)!!
                corner.setColorFilter(backgroundColor.toInt(), PorterDuff.Mode.SRC_IN)
                customTextView.setBackground(corner)

                if (fontSize != null) {
                    customTextView.setTextSize(fontSize.toFloat())
                }

                if (textColor != null) {
                    customTextView.setTextColor(textColor.toInt())
                }

                // The toast is kept in secondary because a later "cancel" call, the UI-thread task
                // and the toast callback all reach it through that slot.
                val toast = Toast(context)
                secondary = toast
                toast.setDuration(toastDuration)

                // A Flutter asset name is not a raw asset path, so the lookup key from the Flutter
                // loader is used to load the font from the APK assets.
                if (fontAsset != null) {
                    val assetManager: AssetManager = context.getAssets()
                    val key: String =
                        (ErrorListener.getInstance().flutterLoader as FlutterLoader).getLookupKeyForAsset(fontAsset)
                    customTextView.setTypeface(Typeface.createFromAsset(assetManager, key))
                }
                (secondary as Toast?)?.setView(layout)
            } else {
                // Without a background colour, the platform's default text toast is used instead
                // of the custom layout.
                secondary = Toast.makeText(context, msg, toastDuration)

                // Restyling the built-in message view only happens below API 30. On newer
                // releases, fontSize, textcolor and fontAsset have no effect unless bgcolor is
                // also given.
                if (Build.VERSION.SDK_INT < 30) {
                    val mLayout = (secondary as Toast?)?.getView()!!
                    val mTv = mLayout.findViewById<View>(android.R.id.message) as TextView

                    if (fontSize != null) {
                        mTv.setTextSize(fontSize.toFloat())
                    }

                    if (textColor != null) {
                        mTv.setTextColor(textColor.toInt())
                    }

                    if (fontAsset != null) {
                        val assetManager: AssetManager = context.getAssets()
                        val key: String =
                            (ErrorListener.getInstance().flutterLoader as FlutterLoader).getLookupKeyForAsset(fontAsset)
                        mTv.setTypeface(Typeface.createFromAsset(assetManager, key))
                    }
                }
            }

            // Position is set only for custom-background toasts. Top and bottom use a 100 px
            // vertical offset, and a centred toast uses no offset.
            if (backgroundColor != null) {
                try {
                    when (gravityMode) {
                        Gravity.BOTTOM -> (secondary as Toast?)?.setGravity(gravityMode, 0, 100)
                        Gravity.TOP -> (secondary as Toast?)?.setGravity(gravityMode, 0, 100)
                        Gravity.CENTER -> (secondary as Toast?)?.setGravity(gravityMode, 0, 0)
                        else -> (secondary as Toast?)?.setGravity(gravityMode, 0, 100)
                    }
                } catch (e: Exception) {
                    // Gravity is best-effort; failures are ignored.
                }
            }

            // With an Activity context, the work is handed to a TaskDispatcher that runs on the UI
            // thread. Otherwise the toast is shown directly on the calling thread.
            if (context is Activity) {
                context.runOnUiThread(TaskDispatcher(this, 6))
            } else {
                (secondary as Toast?)?.show()
            }

            // Toast callbacks exist only from API 30, so the callback is registered only on those
            // releases.
            if (Build.VERSION.SDK_INT >= 30) {
                (secondary as Toast?)?.addCallback(ToastCallback(this))
            }

            (result as MethodResult).success(true)
        } else if (call.method == "cancel") {
            (secondary as Toast?)?.cancel()
            // Dropping the reference makes a second "cancel" a no-op. The channel still answers
            // true either way.
            secondary = null
            (result as MethodResult).success(true)
        } else {
            (result as MethodResult).notImplemented()
        }
    }

    fun buildBatch(): b23? {
        // Requires payload to be a mutable list and secondary a list. Both are handed to b23 as
        // they are.
        return b23(payload as MutableList<Any?>, secondary as List<Any?>)
    }

    /**
     * Appends to the payload list without any checks, so a null entry is accepted.
     */
    fun addEntry(entry: SessionEntry?) {
        (payload as MutableList<Any?>).add(entry)
    }

    /**
     * A miss never returns null: it returns Document.missing for that key. A hit returns the
     * result of copy() rather than the stored instance.
     */
    override fun getDocument(name: DocumentKey?): Document? {
        val result = (payload as DocumentSortedMap).get(name) as Document?
        return if (result == null) Document.missing(name) else result.copy()
    }

    /**
     * After clearing, every method that casts a slot to a non-null type fails until the slots are
     * set again.
     */
    fun clear() {
        payload = null
        secondary = null
    }

    /**
     * Starts iterating from the key formed by appending an empty segment to the query path, and
     * stops at the first key outside that path. It keeps only documents at most one segment deeper
     * than the path whose offset is greater than the given offset. Such a document must also
     * either be listed in existingKeys or match the query. For path "rooms", "rooms/a" can be
     * kept, "rooms/a/msgs/b" is skipped, and "users/x" ends the loop.
     */
    override fun getAllDocuments(
        query: Query?,
        offset: IndexOffset?,
        existingKeys: MutableSet<DocumentKey?>?,
        token: TaskToken?
    ): HashMap<DocumentKey?, Document?>? {
        val result = HashMap<DocumentKey?, Document?>()
        // query and existingKeys are force-unwrapped, so callers must pass both.
        val path = query!!.fieldPath
        val startKey = DocumentKey(path.child("") as ResourcePath)
        val iter = (payload as DocumentSortedMap).iteratorFrom(startKey)
        while (iter.hasNext()) {
            val entry = iter.next() as Map.Entry<*, *>
            val doc = entry.value as Document?
            val key = entry.key as DocumentKey
            // Breaking instead of skipping relies on all keys under one path sitting next to each
            // other in the map's sorted order.
            if (!path.isPrefixOf(key.path)) {
                break
            }
            // The segment count limits results to direct children: with a path of 1 segment, only
            // keys of up to 2 segments pass.
            if (key.path.segments.size <= path.segments.size + 1 && IndexOffset.fromDocument(doc).compare(offset) > 0) {
                val docKey = doc!!.key
                // A key already known to the caller is returned even when the document no longer
                // matches the query.
                if (existingKeys!!.contains(docKey) || query.matches(doc)) {
                    result[docKey] = doc.copy()
                }
            }
        }

        return result
    }

    override fun getAll(path: String?, offset: IndexOffset?, limit: Int): Map<DocumentKey?, Document?> {
        // This overload always throws, whatever its arguments.
        throw UnsupportedOperationException("getAll(String, IndexOffset, int) is not supported.")
    }

    override fun bindSubscriber(host: Subscriber?) {
        // secondary must hold an array, or null, of bound arguments for the subscriber.
        Checks.bindArgs(host, secondary as Array<Any?>?)
    }

    /**
     * Calls getDocument once per key, so absent keys map to missing documents instead of being
     * left out. Duplicate keys collapse into one map entry.
     */
    override fun getDocumentsMap(keys: Iterable<DocumentKey?>?): HashMap<DocumentKey?, Document?>? {
        val result = HashMap<DocumentKey?, Document?>()
        for (key in keys!!) {
            result.put(key, getDocument(key))
        }
        return result
    }

    /**
     * setIndexManager2 must be called first, and the version must not be SnapshotVersion.NONE;
     * either failure stops the call before anything changes. A copy stamped with the version
     * replaces payload through insert, and only then is the key's path handed to the index
     * manager.
     */
    override fun addDocument(doc: Document, version: SnapshotVersion) {
        Checks.check("setIndexManager() not called", (secondary as IndexManager?) != null)
        Checks.check(
            "Cannot add document to the RemoteDocumentCache with a read time of zero",
            !version.equals(SnapshotVersion.NONE)
        )
        val current = payload as DocumentSortedMap
        val updated = doc.copy()
        updated.version = version
        val key = doc.key
        this.payload = current.insert(key, updated)

        (secondary as IndexManager).addToIndex(key.toResourcePath())
    }

    /**
     * The index manager check runs before any key is touched. Each key is removed from the cache
     * and recorded as a found document with version NONE. The collected map then goes to
     * setIndexes in a single call; an empty list passes an empty map.
     */
    override fun setIndexedKeys(keys: ArrayList<*>) {
        val indexManager = secondary as IndexManager?
        var i = 0
        Checks.check("setIndexManager() not called", indexManager != null)
        var indexKeys: DocumentSortedMap = DocumentMaps.empty
        val n = keys.size
        while (i < n) {
            val key = keys[i] as DocumentKey?
            i++
            this.payload = (payload as DocumentSortedMap).remove(key)
            indexKeys = indexKeys.insert(key, Document.found(key, SnapshotVersion.NONE))
        }
        (secondary as IndexManager).setIndexes(indexKeys)
    }

    override fun setIndexManager2(indexManager: IndexManager?) {
        // Null is accepted here, but addDocument and setIndexedKeys then fail their checks.
        this.secondary = indexManager
    }

    /**
     * onShown, onDismissed and onError share one AtomicBoolean, so only the first of the three
     * resumes the continuation and later ones are ignored. A continuation that is no longer
     * active, for example after cancellation, is never resumed.
     */
    override fun onShown(res: Bundle?) {
        val cont = payload as ResumeTarget<Unit>
        if (cont.isActive && (secondary as AtomicBoolean).compareAndSet(false, true)) {
            cont.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Dismissal resumes with success just like being shown, so the waiting coroutine continues
     * normally whichever event arrives first.
     */
    override fun onDismissed(reason: Bundle?) {
        val cont = payload as ResumeTarget<Unit>
        if (cont.isActive && (secondary as AtomicBoolean).compareAndSet(false, true)) {
            cont.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Only this path resumes with a failure, carrying the error bundle's text in the exception
     * message.
     */
    override fun onError(error: Bundle?) {
        val cont = payload as ResumeTarget<Unit>
        if (cont.isActive && (secondary as AtomicBoolean).compareAndSet(false, true)) {
            cont.resumeWith(Result.failure(Exception("HSDP open failed: " + error)))
        }
    }

    /**
     * The flag is set before cancel(false). That call does not interrupt a run already in
     * progress, so such a run can only see the cancellation through the flag.
     */
    fun cancelTask() {
        (payload as CancelFlag).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The event is first turned into a batch by the EventProcessor in payload, then sent through
     * the sender of the OperationHolder in secondary.
     */
    override fun recordUserEvent(first: String?, second: String?) {
        val event = EventSender.create(first, second)
        val batch = (payload as EventProcessor).process(event)
        ((secondary as OperationHolder).sender as EventSender).send(batch)
    }

    /**
     * Both an unsupported feature and a missing webkit class (NoClassDefFoundError) are reported
     * through onUnsupported instead of being thrown.
     */
    fun registerMessageListener() {
        val webView = payload as WebView
        val listener = secondary as WebListenerHolder
        try {
            if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                listener.onUnsupported()
                return
            }
        } catch (e: NoClassDefFoundError) {
            listener.onUnsupported()
            return
        }
        try {
            // The old listener under the same object name is removed before adding, so calling
            // again replaces the registration rather than stacking another one.
            WebViewCompat.removeWebMessageListener(webView, listener.objectName())
            val messageListener = e7_2(this, 18)
            WebViewCompat.addWebMessageListener(
                webView,
                listener.objectName(),
                HashSet(Arrays.asList("*")),
                messageListener
            )
        } catch (e: Exception) {
            // Errors while registering are logged and then reported as unsupported; they are not
            // rethrown to the caller.
            Log.e("OMIDLIB", "Error adding WebView listener", e)
            listener.onUnsupported()
        }
    }

    /**
     * commit() writes synchronously and returns false on failure, which is turned into an
     * IOException. Only String, Long, Boolean and Int are stored; any other type, such as Float,
     * is logged and rejected with the same exception.
     */
    @Throws(IOException::class)
    fun storePreference(value: Any, key: String) {
        if (value is String) {
            if (!(secondary as SharedPreferences).edit().putString(key, value as String).commit()) {
                throw IOException("Failed to store " + key + " for app " + payload)
            }
        } else if (value is Long) {
            if (!(secondary as SharedPreferences).edit().putLong(key, (value as Long?)!!.toLong())
                    .commit()
            ) {
                throw IOException("Failed to store " + key + " for app " + payload)
            }
        } else if (value is Boolean) {
            if (!(secondary as SharedPreferences).edit()
                    .putBoolean(key, value).commit()
            ) {
                throw IOException("Failed to store " + key + " for app " + payload)
            }
        } else if (value is Int) {
            if (!(secondary as SharedPreferences).edit()
                    .putInt(key, (value as Int?)!!.toInt()).commit()
            ) {
                throw IOException("Failed to store " + key + " for app " + payload)
            }
        } else {
            Log.e(
                "GpidLifecycleSPHandler",
                "Unexpected object class " + value.javaClass + " for app " + payload
            )
            throw IOException("Failed to store " + key + " for app " + payload)
        }
    }

    @Throws(IOException::class)
    fun removePreference(key: String) {
        // The store is the private "paid_storage_sp" file from the kind-22 constructor; payload is
        // the package name and appears only in error messages.
        if (!(secondary as SharedPreferences).edit().remove(key).commit()) {
            throw IOException("Failed to remove " + key + " for app " + payload)
        }
    }

    // ===== Fragment lifecycle dispatch =====
    // Events go to the parent fragment's dispatcher first; a registered callback here fails.

    fun dispatchOnFragmentPreCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentPreCreated(fragment, true)
        }
        // secondary is the CopyOnWriteArrayList created by the FragmentManager constructor. Its
        // iterator walks a snapshot, so changes made to the list during dispatch are not seen
        // here.
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentActivityCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentActivityCreated(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentCreated(fragment: Fragment, savedInstanceState: Bundle?, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentCreated(fragment, savedInstanceState, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentStarted(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentResumed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentPaused(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentStopped(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentPreAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = payload as FragmentManager
        val activity: FragmentActivity = fragmentManager.v.b
        val parent = fragmentManager.x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentPreAttached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentSaveInstanceState(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentDestroyed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (payload as FragmentManager).x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentDetached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun dispatchOnFragmentAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val fragmentManager = payload as FragmentManager
        val activity: FragmentActivity = fragmentManager.v.b
        val parent = fragmentManager.x
        if (parent != null) {
            parent.I().n_2.dispatchOnFragmentAttached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Only kind 20 has a custom form, which shows payload as the request URL; every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> "Request{url=" + (payload as Request?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Sets only kind; both slots stay null until assigned directly.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * The general constructor: first goes to payload and second to secondary.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        payload = first
        secondary = second
    }

    /**
     * The swapped value is never read; choosing this overload alone reverses the order, putting
     * first into secondary and second into payload.
     */
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) {
        this.kind = kind
        secondary = first
        payload = second
    }

    /**
     * The flag value is never read; it only selects this overload, and kind alone decides how the
     * slots are filled.
     */
    constructor(kind: Int, flag: Byte) {
        this.kind = kind
        when (kind) {
            // Kind 6 keeps five fixed values, null among them, in an unmodifiable set, and starts
            // payload as an empty string.
            6 -> {
                val set = HashSet<String?>()
                set.add("")
                set.add(null)
                set.add("null")
                set.add("9774d56d682e549c")
                set.add("dead00beef")
                secondary = Collections.unmodifiableSet(set)
                payload = ""
            }
            // The result handler is built on the same codec instance that payload holds.
            11 -> {
                val codec = MessageCodec(7)
                payload = codec
                secondary = ResultHandler(codec, 8)
            }
            // secondary wraps the very adapter stored in payload, so both slots refer to the same
            // adapter object.
            25 -> {
                val adapter = e7_2(16, 0.toByte())
                payload = adapter
                secondary = e7_2(adapter, 5)
            }
            else -> {
                payload = ErrorListener(0)
                secondary = SizedStore(16, false)
            }
        }
    }

    /**
     * Kind 21: payload holds the given value and secondary holds zero, both obtained through
     * IntValues.of.
     */
    constructor(value: Int) {
        kind = 21
        payload = IntValues.of(value)
        secondary = IntValues.of(0)
    }

    /**
     * Kind 26: the listener list starts empty and is the list the fragment dispatch methods
     * iterate.
     */
    constructor(fragmentManager: FragmentManager) {
        kind = 26
        payload = fragmentManager
        secondary = CopyOnWriteArrayList<Any?>()
    }

    /**
     * Kind 20: payload is the store's primary object, which toString prints as a Request, and
     * secondary wraps the store's listener in a ConsentBridge.
     */
    constructor(store: SecureFileStore) {
        kind = 20
        payload = store.primary
        val listener = store.secondary as SignalListener
        secondary = ConsentBridge(listener)
    }

    constructor(source: Source) {
        kind = 3
        payload = source
        secondary = AtomicReference<Any?>()
        // The observer is registered only after both slots are set, so a callback that fires
        // immediately already finds the AtomicReference in place.
        source.whenAvailable(Observer(this, 4))
    }

    constructor(path: String) {
        kind = 8
        // secondary stays null until lockFile opens the channel.
        payload = path + ".lck"
    }

    constructor(queryContext: QueryContext) {
        kind = 10
        payload = queryContext
        // The spec's index is kept in secondary because collectMatchingNodes accepts an index key
        // only if it equals this one or the default key.
        secondary = queryContext.spec.index
    }

    constructor(webView: WebView?, listener: WebListenerHolder?) {
        kind = 24
        // A null WebView is rejected here; a null listener is accepted and only fails later, in
        // registerMessageListener.
        if (webView == null) {
            throw IllegalArgumentException("WebView is null")
        }
        payload = webView
        secondary = listener
    }

    constructor(context: Context) {
        kind = 22
        payload = context.getPackageName()
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        secondary = context.getSharedPreferences("paid_storage_sp", 0)
    }

    constructor(context: Context, key: HandleSource?) {
        kind = 4
        // The application context is stored instead of the given one, so the holder does not keep
        // an Activity alive.
        payload = context.applicationContext
        secondary = key
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        kind = 12
        payload = cryptoInfo
        // Kind 12 creates a new Pattern alongside the given CryptoInfo.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(cancelFlag: CancelFlag?, future: ScheduledFuture<*>?) {
        kind = 14
        payload = cancelFlag
        // future is checked for null, but cancelFlag is not.
        Validator.checkNotNull(future, "future")
        secondary = future
    }

    constructor(error: String, detail: String?) {
        // Kind 2 pairs an error text with the offending input, which parseInstant and getKey read
        // back.
        kind = 2
        payload = error
        secondary = detail
    }

    companion object {
        @JvmField
        var cached: DataHolder? = null

        @JvmField
        var singleton: DataHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DataHolder? {
            // Synchronized so that concurrent first calls create a single shared instance; it is
            // built with kind 0 and therefore gets the default slots.
            if (singleton == null) {
                singleton = DataHolder(0, 0.toByte())
            }
            return singleton
        }

        /**
         * Reads the id stored in the ".flurryb." file.
         * @return The stored id, or null if the file is missing or unreadable.
         */
        @JvmStatic
        fun readFlurryId(): String? {
            // The file holds an int format marker followed by one UTF string. Only a marker of 1
            // yields the string; any other value or read error leaves the result null.
            val fileLocation = ContextHolder.context.getFileStreamPath(".flurryb.")
            if (fileLocation != null && fileLocation.exists()) {
                var `in`: DataInputStream? = null
                var result: String? = null
                try {
                    `in` = DataInputStream(FileInputStream(fileLocation))
                    if (1 == `in`.readInt()) {
                        result = `in`.readUTF()
                    }
                } catch (t: Throwable) {
                    // getStackTraceString only builds a string from the error, so failures are
                    // dropped and the method simply returns null.
                    Log.getStackTraceString(t)
                } finally {
                    CloseUtil.close(`in`)
                }
                return result
            } else {
                return null
            }
        }

        @JvmStatic
        fun writeFlurryId(flurryId: String?) {
            // Null or empty ids are never written, and nothing is written when prepareFile fails.
            if (!TextUtils.isEmpty(flurryId)) {
                val fileLocation = ContextHolder.context.getFileStreamPath(".flurryb.")

                if (FileDirUtil.prepareFile(fileLocation)) {
                    var out: DataOutputStream? = null
                    try {
                        // Opening the stream replaces any existing file. It writes the same
                        // marker-then-string layout that readFlurryId expects.
                        out = DataOutputStream(FileOutputStream(fileLocation))
                        out.writeInt(1)
                        out.writeUTF(flurryId)
                    } catch (t: Throwable) {
                        Log.getStackTraceString(t)
                    } finally {
                        CloseUtil.close(out)
                    }
                }
            }
        }

        /**
         * Reads the second string field of the first matching file in the files directory.
         *
         * @return The stored value, or null if no readable file is found.
         */
        @JvmStatic
        fun readFirstStoredFile(): String? {
            val filesDir = ContextHolder.context.filesDir
            if (filesDir != null) {
                // File.list gives no guaranteed order, so "first" is whichever accepted name the
                // platform lists first.
                val names = filesDir.list(FileNameFilter())
                if (names != null && names.isNotEmpty()) {
                    val name = names[0]
                    val fileLocation = ContextHolder.context.getFileStreamPath(name)
                    if (fileLocation != null && fileLocation.exists()) {
                        var `in`: DataInputStream? = null
                        var result: String? = null
                        try {
                            `in` = DataInputStream(FileInputStream(fileLocation))
                            // Header: magic number followed by format version.
                            if (46586 == `in`.readUnsignedShort()) {
                                if (2 == `in`.readUnsignedShort()) {
                                    // The first string is read only to advance the stream to the
                                    // second one.
                                    `in`.readUTF() // skip the first field
                                    result = `in`.readUTF()
                                }
                            }
                        } catch (t: Throwable) {
                            Log.getStackTraceString(t)
                        } finally {
                            CloseUtil.close(`in`)
                        }
                        return result
                    }
                }
            }
            return null
        }
    }

    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var secondary: Any? = null

}
