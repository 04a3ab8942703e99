package app.cache

import L1.X0_2
import L1.Y0_2
import L1.AppStartTracker
import L1.c1_2
import L1.f2_2
import L1.MemoryInfoUtil
import U5.Tb
import U5.a8_2
import U5.c3
import app.ads.bridge.ChannelAdapter
import app.ads.bridge.ConfigOptions
import app.ads.bridge.FieldListener
import app.ads.bridge.Listener
import app.ads.bridge.MatchFilter
import U5.c8_2
import U5.og
import a.a_2
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.location.LocationManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.internal.firebase_auth_api.zzx
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import com.ironsource.adqualitysdk.sdk.StringFog
import d.c_2
import d.w_2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import okio.Buffer
import okio.ByteString as OkioByteString
import text.CueTimeline
import kotlin.reflect.KProperty

/**
 * Implements several callback interfaces at once; each override that reads the slots works only
 * when primary and secondary hold the types it casts them to, and otherwise fails with a
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class PluginHandler : Continuation<Any?, Any?>, CueTimeline, MethodChannel.MethodCallHandler, H4.RequestResultCallback, d2.SectionPayloadReader, f2.CodecAdapterFactory {
    /**
     * Second slot; depending on the role it holds the search-path cache, the pending attribute
     * map, a logging Level, a Bundle, the cue lists, a delegate value or the getInstance task
     * registry.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * First slot; depending on the role it holds a log tag, a Logger, a Messenger, the AES key
     * size, the sorted event times, a Context, a Repo or the base attribute set.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Takes secondary first and primary second, the reverse of the three-argument constructor, so
     * callers must pass the arguments in this order.
     */
    constructor(secondary: Any?, primary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        @JvmField
        var instance: PluginHandler? = null

        /**
         * Feeds one node into a compound-hash builder. When s() is true the node is a leaf: its
         * h(2) text is appended to the StringBuilder in builder.d and builder.c is set to true. A
         * non-empty ChildrenNode is handed to node.c with a HashingChildVisitor on the same
         * builder, and every other node is rejected with an exception.
         */
        @JvmStatic
        fun hashNode(node: R4.Node, builder: O1.CompoundHashBuilder) {
            if (node.s()) {
                val leaf: R4.Node = node as R4.LeafNode
                builder.c()
                builder.a = builder.b
                (builder.d as StringBuilder).append(leaf.h(2))
                builder.c = true
                val strategy = builder.h as L4.SimpleSizeSplitStrategy
                // The split through builder.b() is taken only when the text is strictly longer
                // than the strategy's a limit and builder.a(builder.b) is either empty or has an
                // n() other than ChildKey.d_3; with a limit of 1000, 1001 characters can trigger
                // it but exactly 1000 never does.
                if ((builder.d as StringBuilder).length > strategy.a
                    && (builder.a(builder.b).isEmpty() || !builder.a(builder.b).n().equals(R4.ChildKey.d_3))
                ) {
                    builder.b()
                }
                return
            }
            // Reached only when s() is false, so an empty node here has nothing to hash and fails
            // at once.
            if (node.isEmpty()) {
                throw IllegalArgumentException("Can't calculate hash on empty node!")
            }
            // Any non-leaf type other than ChildrenNode breaks the expected node shapes and is
            // reported with the node's text.
            if (node !is R4.ChildrenNode) {
                throw IllegalStateException("Expected children node, but got: $node")
            }
            node.c(R4.HashingChildVisitor(builder), true)
        }

        // Readable form of a buffer for logging, cut to its first 64 bytes.
        @JvmStatic
        fun bufferPreview(buffer: Buffer): String {
            // readByteString consumes bytes from the buffer. At 64 bytes or fewer the whole buffer
            // is emptied and shown as hex; above that only the first 64 are read, so a 100-byte
            // buffer gives 128 hex characters plus "..." and keeps 36 unread bytes.
            val size = buffer.size
            if (size <= 64L) {
                return buffer.readByteString().hex()
            }
            return buffer.readByteString(Math.min(size, 64L)).hex() + "..."
        }

        // Returns the first String field of the object, declared on the type or a superclass, whose value matches regex.
        @JvmStatic
        fun findMatchingStringField(target: Any?, type: Class<*>?, regex: String): String? {
            // Recursion ends at a null class or at Object, so fields declared on Object itself are
            // never read.
            if (type != null && type != Any::class.java) {
                val list = ArrayList<Field>()
                val declaredFields = type.declaredFields
                for (field in declaredFields) {
                    // Only fields whose declared type is exactly String qualify; fields declared
                    // as CharSequence or Object are skipped even when they hold a String.
                    if (field.type == String::class.java) {
                        list.add(field)
                    }
                }
                val fields = list.toTypedArray()
                for (field in fields) {
                    // Opens private and protected fields for reading; static String fields are
                    // read as well, and for them target plays no part.
                    field.isAccessible = true
                    try {
                        // The pattern is compiled again for every field and must match the whole
                        // value, not a part of it; a null value or a read that throws, caught
                        // below, just moves on to the next field.
                        val value = field.get(target) as String?
                        if (value != null && Pattern.compile(regex).matcher(value).matches()) {
                            return value
                        }
                    } catch (e: Exception) {
                    }
                }
                // The given class is searched completely before its superclass, so a matching
                // subclass field wins over a superclass field, and within one class the order is
                // that of getDeclaredFields.
                return findMatchingStringField(target, type.superclass, regex)
            }
            return null
        }

        /**
         * Copies a collection, array or map into a new list, each kind only when its flag is true.
         * The checks run in that order, and a map gives all its values followed by all its keys,
         * so a map holding a→1 and b→2 yields two values and then two keys. Null input, a disabled
         * kind or any other type gives null.
         */
        @JvmStatic
        fun toElementList(source: Any?, collections: Boolean, maps: Boolean, arrays: Boolean): ArrayList<Any?>? {
            if (source != null) {
                if (source is Collection<*> && collections) {
                    return ArrayList(source)
                }
                if (source.javaClass.isArray && arrays) {
                    return ArrayList((0 until java.lang.reflect.Array.getLength(source)).map { java.lang.reflect.Array.get(source, it) })
                }
                if (source is Map<*, *> && maps) {
                    val map = source
                    val list = ArrayList<Any?>(map.values)
                    list.addAll(map.keys)
                    return list
                }
            }
            return null
        }

        /**
         * Creates the shared instance lazily under the companion's lock; kind 0 falls to the
         * default branch of the kind constructor, which puts the empty ArrayList in secondary that
         * attach uses as a registry.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): PluginHandler {
            if (instance == null) {
                instance = PluginHandler(0, false)
            }
            return instance!!
        }
    }

    /**
     * Sends a pooled Message through the Messenger in primary, with arg1 fixed at 1, the bundle as
     * data and replyTo for answers; a dead receiver reaches the caller as RemoteException.
     */
    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.setData(bundle)
        message.replyTo = replyTo
        (primary as Messenger).send(message)
    }

    /**
     * Collects attributes lazily in an IdentityHashMap, so keys are matched by reference: two
     * equal but distinct keys stay separate entries, and putting the same key again replaces its
     * value. buildAttributes later merges these entries over the base set in primary.
     */
    fun putAttribute(key: S6.a_2?, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<S6.a_2?, Any?>(1)
        }
        (secondary as IdentityHashMap<S6.a_2?, Any?>).put(key, value)
    }

    /**
     * Accepts only 16 or 32 bytes, so a size of 24 throws here. The size is stored in primary,
     * where buildParameters looks for it.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        if (size != 16 && size != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    size
                )
            )
        }
        primary = size
    }

    // Walks the elements of the node's value, descending into the types the search is configured for.
    fun searchNode(node: FieldListener?, search: S6.c0_2, depth: Int): Listener? {
        // The node must not be null, and its value is the object being examined. search.e holds
        // objects already visited and search.f holds sources already matched in collect-all mode;
        // either one stops the walk here with a null result.
        val source = node!!.getValue()
        val visited = search.e as HashSet<Any?>
        val contains = visited.contains(source)
        var found: Listener? = null
        if (!contains) {
            val matchedSources = search.f as HashSet<Any?>
            if (!matchedSources.contains(source)) {
                val options = search.c as SearchConfig
                val config = options.options as ConfigOptions
                val minMatchDepth = config.minLimit
                var index = 0
                // The filter is tried only from config.minLimit depth on, and an exception thrown
                // by the filter counts as no match.
                if (depth >= minMatchDepth) {
                    val matcher = options.filter as MatchFilter
                    var matches = false
                    try {
                        matches = matcher.matches(node)
                    } catch (e: Exception) {
                    }
                    if (matches) {
                        // When search.b is set, every match is kept in search.g and its source in
                        // search.f. The callers stop early only when search.b is false, so in this
                        // mode the walk carries on past the match.
                        if (search.b) {
                            (search.g as HashSet<Any?>).add(node)
                            matchedSources.add(source)
                        }
                        return node
                    }
                }
                // A WeakReference is followed to its referent only from config.maxRange depth on
                // and only when og.d(referent class, config.paths) is true. The referent's fields
                // are then searched one level deeper, and that result is returned directly.
                if (source is WeakReference<*>) {
                    val reference: Reference<*> = source
                    if (reference.get() != null && depth >= config.maxRange) {
                        val referent = reference.get()
                        val types = config.paths
                        if (if (referent != null) og.d(referent.javaClass, types) else false) {
                            return searchFields(reference.get(), search, depth + 1, node)
                        }
                    }
                }
                val types = config.paths
                // An object whose class passes og.d with config.paths has its fields searched one
                // level deeper; anything else is treated as a possible container.
                if (if (source != null) og.d(source.javaClass, types) else false) {
                    found = searchFields(source, search, depth + 1, node)
                } else {
                    // In strict mode the container itself is marked visited before it is expanded,
                    // so it is not expanded again when reached by another route.
                    if (config.strict && source != null) {
                        visited.add(source)
                    }
                    // Collections, maps and arrays are expanded only once depth reaches
                    // depthLimit, countLimit and levelLimit respectively.
                    val list = toElementList(source, depth >= config.depthLimit, depth >= config.countLimit, depth >= config.levelLimit)
                    if (list != null) {
                        val size = list.size
                        found = null
                        while (index < size) {
                            val item = list[index]
                            index++
                            val child: FieldListener?
                            if (source != null) {
                                if (source is Collection<*>) {
                                    child = FieldListener(source, item, node)
                                } else if (source is Map<*, *>) {
                                    child = FieldListener(source, item, node)
                                } else if (source.javaClass.isArray) {
                                    // Array elements are wrapped with the copied list as their
                                    // holder, while collection and map elements keep the original
                                    // source as holder.
                                    child = FieldListener(list, item, node)
                                } else {
                                    child = null
                                }
                            } else {
                                child = null
                            }
                            // Each element gets a fresh empty level in the path: path.b is raised
                            // and an empty list is inserted at that index, so fields found below
                            // go into the new level. The element is searched at the same depth,
                            // because only field access raises depth.
                            val path = search.d as a8_2
                            val level = ++path.b
                            val levels = path.a as ArrayList<Any?>
                            levels.add(level, ArrayList<Any?>())
                            found = searchNode(child, search, depth)
                            // On a hit outside collect-all mode the method returns before popping,
                            // which leaves the element's level in the path; search caches that
                            // path afterwards.
                            if (found != null && !search.b) {
                                return found
                            }
                            // Without a hit the level is removed and path.b is lowered, so the
                            // path again ends at the container's field. For example, path.b 0
                            // becomes 1 with a new list at index 1 while an element is searched,
                            // and returns to 0 afterwards.
                            levels.removeAt(path.b)
                            path.b--
                        }
                    }
                }
            }
        }
        return found
    }

    // Replays a recorded field path from the given level on.
    fun followPath(node: FieldListener?, path: a8_2, depth: Int): Listener? {
        // Level depth of the recorded path lists the fields taken from one container element. The
        // node's value is expanded into elements, and each element is tried in order against that
        // level's fields; once depth passes the last level, the node itself is the result.
        val levels = path.a
        if (depth < levels.size) {
            val fields = levels[depth] as List<Field>
            val source = node!!.getValue()
            val items = toElementList(source, true, true, true)
            // The value must be a collection, map or array; anything else is logged with primary
            // as tag and ends the replay with null.
            if (items == null) {
                val message = StringFog.decrypt("", "") + source!!.javaClass.toString()
                c3.a(primary as String?, message)
                return null
            }
            val size = items.size
            var index = 0
            while (index < size) {
                var item = items[index]
                index++
                try {
                    var child: FieldListener?
                    if (source != null) {
                        if (source is Collection<*>) {
                            child = FieldListener(source, item, node)
                        } else if (source is Map<*, *>) {
                            child = FieldListener(source, item, node)
                        } else if (source.javaClass.isArray) {
                            child = FieldListener(items, item, node)
                        } else {
                            child = null
                        }
                    } else {
                        child = null
                    }
                    // Each field is read from the previous object, with WeakReference fields
                    // dereferenced as the search did. Every step wraps a FieldListener whose
                    // parent is the previous step, so the chain records the route back to the
                    // element.
                    for (field in fields) {
                        val next = if (WeakReference::class.java.isAssignableFrom(field.type))
                            (field.get(item) as WeakReference<*>).get() else field.get(item)
                        child = FieldListener(field, item, child)
                        item = next
                    }
                    // The first element whose chain resolves decides the outcome: its result from
                    // the next level is returned even when it is null, and later elements are not
                    // tried. An exception while reading, such as a field read from an element of
                    // another class, moves on to the next element.
                    if (child != null) {
                        return followPath(child, path, depth + 1)
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }
        return node
    }

    // Looks for a match inside target, first along a path cached for the same search options.
    fun search(target: Any, options: SearchConfig): Listener? {
        // The configuration object is the key of the path cache in secondary, and it gets the
        // target's class before the lookup.
        val startTime = System.currentTimeMillis()
        val type = target.javaClass
        val config = options.options as ConfigOptions
        config.targetClass = type
        val cache = secondary as HashMap<Any?, Any?>
        val cachedPath = cache[config] as a8_2?
        if (cachedPath != null) {
            var found: Listener?
            try {
                // Level 0 of a cached path is applied directly to the target, with no container
                // expansion, and followPath then replays the levels from 1 on. An exception while
                // reading fields is logged and treated like a miss.
                val iterator = (cachedPath.a[0] as List<*>).iterator()
                var current: Any? = target
                var node: FieldListener? = null
                while (iterator.hasNext()) {
                    val field = iterator.next() as Field
                    val next = if (WeakReference::class.java.isAssignableFrom(field.type))
                        (field.get(current) as WeakReference<*>).get() else field.get(current)
                    node = FieldListener(field, current, node)
                    current = next
                }
                found = followPath(node, cachedPath, 1)
            } catch (e: Exception) {
                val message = StringFog.decrypt("", "")
                val tag = primary as String?
                c3.j(tag, tag, message, e, null, false)
                found = null
            }
            // A replayed result still has to pass the filter, and an exception from the filter
            // counts as a failure. On success the elapsed milliseconds are logged and the result
            // is returned.
            if (found != null) {
                val matcher = options.filter as MatchFilter
                var matches = false
                try {
                    matches = matcher.matches(found)
                } catch (e: Exception) {
                }
                if (matches) {
                    logResult(
                        found, target, U5.F_2.K(
                            StringBuilder()
                                .append(StringFog.decrypt("", ""))
                                .append(System.currentTimeMillis() - startTime), "", ""
                        )
                    )
                    return found
                }
            }
            // A path that no longer leads to a match is logged and dropped from the cache, and the
            // full search below runs instead.
            val message = target.toString() + StringFog.decrypt("", "")
            c3.a(primary as String?, message)
            cache.remove(config)
        }
        // A fresh search state over the options starts at depth 0 with no parent node.
        val search = S6.c0_2(options)
        val found = searchFields(target, search, 0, null)
        val visited = search.e as HashSet<*>
        if (found != null) {
            logResult(
                found, target, U5.F_2.K(
                    StringBuilder().append(StringFog.decrypt("", ""))
                        .append(System.currentTimeMillis() - startTime)
                        .append(StringFog.decrypt("", "")).append(visited.size),
                    "", ""
                )
            )
            // The path lists in search.d still hold the route to the hit, because the recursion
            // returned before popping it. Storing them lets the next search with this
            // configuration skip the walk, and the log also reports how many objects were visited.
            cache.put(config, search.d as a8_2)
            return found
        }
        // A miss is logged with the elapsed time and visited count, and nothing is cached.
        logResult(
            null, target,
            U5.F_2.K(
                StringBuilder().append(StringFog.decrypt("", ""))
                    .append(System.currentTimeMillis() - startTime)
                    .append(StringFog.decrypt("", "")).append(visited.size), "",
                ""
            )
        )
        return null
    }

    // Searches the fields of source, recording the current field path while descending.
    fun searchFields(source: Any?, search: S6.c0_2, depth: Int, parent: FieldListener?): Listener? {
        val options = search.c as SearchConfig
        // Stops when depth equals the options' depth limit exactly, and for null sources. Objects
        // already in search.e are skipped, which ends cycles.
        if (depth != (options.options as ConfigOptions).depth && source != null) {
            val visited = search.e as HashSet<Any?>
            if (!visited.contains(source)) {
                // An Activity is entered only as the root at depth 0; one met deeper is not
                // searched.
                if (depth > 0 && source is Activity) {
                    return null
                }
                visited.add(source)
                try {
                    val fieldFilter = options.context as ChannelAdapter?
                    var index = 0
                    var fields: Array<Field>
                    // When options.context holds a ChannelAdapter, the field list comes from
                    // c8_2.a0 with that adapter's delegate list; otherwise declared fields are
                    // gathered below.
                    if (fieldFilter != null) {
                        Tb.L().b
                        val filterTypes = fieldFilter.delegate as List<*>?
                        fields = c8_2.a0(source.javaClass, true, -1, filterTypes)
                    } else {
                        var type: Class<*>? = source.javaClass
                        val config = options.options as ConfigOptions
                        // Superclass fields are added only from config.maxLimit depth on, and then
                        // for config.minRange levels. For example, minRange 2 appends the fields
                        // of the parent and then the grandparent after the object's own fields,
                        // while below maxLimit only the class's own fields are used.
                        val superclassDepth = if (depth >= config.maxLimit) config.minRange else 0
                        fields = type!!.declaredFields
                        var level = 0
                        while (type != null && level != superclassDepth) {
                            type = type.superclass
                            if (type != null) {
                                val declaredFields = type.declaredFields
                                og.a
                                val length = fields.size
                                val length1 = declaredFields.size
                                val merged = arrayOfNulls<Field>(length + length1)
                                System.arraycopy(fields, 0, merged, 0, length)
                                System.arraycopy(declaredFields, 0, merged, length, length1)
                                fields = merged as Array<Field>
                            }
                            level++
                        }
                    }
                    // Each field is pushed onto the current path level before its value is
                    // searched. It is removed again unless it led to a hit outside collect-all
                    // mode, so the path tracks the route being tried.
                    val path = search.d as a8_2
                    val length = fields.size
                    while (index < length) {
                        val field = fields[index]
                        field.isAccessible = true
                        (path.a[path.b] as MutableList<Any?>).add(field)
                        val found = searchNode(FieldListener(field, source, parent), search, depth)
                        if (found != null && !search.b) {
                            return found
                        }
                        (path.a[path.b] as MutableList<Any?>).remove(field)
                        index++
                    }
                } catch (e: Throwable) {
                    // Any Throwable, including a failure to open a field, is logged with primary
                    // as tag and ends this object's remaining fields with a null result.
                    val message = StringFog.decrypt("", "")
                    val tag = primary as String?
                    c3.j(tag, tag, message, e, null, false)
                }
            }
        }
        return null
    }

    /**
     * Logs through c3.b with primary as tag. A hit shows the target, the details and the found
     * node's value, which requires the result to be a FieldListener; a miss shows the target
     * followed by the details.
     */
    fun logResult(found: Listener?, target: Any?, details: String?) {
        val tag = primary as String?
        if (found != null) {
            val builder = StringBuilder()
            builder.append(target)
            U5.F_2.Q("", "", details, builder)
            c3.b(
                tag,
                builder.append(StringFog.decrypt("", "")).append((found as FieldListener).getValue())
                    .toString()
            )
            return
        }
        c3.b(tag, target.toString() + StringFog.decrypt("", "") + details)
    }

    /**
     * Has no body, so the adjuster, output and id generator passed here are not kept.
     */
    override fun a(adjuster: J2.TimestampAdjuster?, output: T1.ExtractorOutput?, idGenerator: X6.TrackIdGenerator?) {}

    /**
     * Reports the outcome of a persisted write. Repo.c turns the code and message into a
     * DatabaseError. The write record in primary and the Repo in secondary then go to Repo.d with
     * the "Persisted write" label, and to Repo.e with the write's a and b, in that order.
     */
    override fun b(errorCode: String?, errorMessage: String?) {
        val error: E4.DatabaseError? = J4.Repo.c(errorCode, errorMessage)
        val write = primary as J4.UserWriteRecord
        val path = write.b
        val repo = secondary as J4.Repo
        J4.Repo.d(repo, "Persisted write", path, error)
        J4.Repo.e(repo, write.a, write.b, error)
    }

    /**
     * Reads a program association section. The first byte must be 0 and the next byte must have
     * its top bit set, or the section is ignored. Six more header bytes are skipped, and each
     * remaining four bytes form one entry, so 12 bytes left give three entries.
     */
    override fun c(data: J2.ParsableByteArray) {
        if (data.t() == 0 && (data.t() and 0x80) != 0) {
            data.F(6)
            val count = data.a() / 4
            var index = 0
            var reader: d2.TsExtractor
            // reader is read from secondary at the top of each pass, before the exit test, so it
            // is assigned even when there are no entries.
            while (true) {
                reader = secondary as d2.TsExtractor
                if (index >= count) {
                    break
                }
                val bits = primary as J2.ParsableBitArray
                data.e(bits.b, 0, 4)
                bits.p(0)
                // Each entry is read as 16 bits of program number and then 3 skipped bits. Program
                // number 0 skips its 13-bit field, and any other program number yields a 13-bit
                // PID.
                val programNumber = bits.i(16)
                bits.s(3)
                if (programNumber == 0) {
                    bits.s(13)
                } else {
                    val pid = bits.i(13)
                    // A PID without a reader gets one SectionReader wrapping a PmtReader, and
                    // reader.l is raised for it; a PID seen again keeps its existing reader.
                    if (reader.f.get(pid) == null) {
                        reader.f.put(pid, d2.SectionReader(H4.PmtReader(reader, pid)))
                        reader.l++
                    }
                }
                index++
            }
            // Unless reader.a_3 is 2, the reader at PID 0 is removed after one table has been
            // handled.
            if (reader.a_3 != 2) {
                reader.f.remove(0)
            }
        }
    }

    // Index of the first event time after timeUs, or -1 if there is none.
    override fun nextEventIndex(timeUs: Long): Int {
        J2.Util.a
        // primary must be sorted ascending. A time that is not present gives the insertion point,
        // which is already the first later time; a time that is present is stepped past all equal
        // entries. With times 0, 10, 10, 20 and timeUs 10 the result is 3; with timeUs 25 the
        // index reaches the size and -1 is returned.
        val times = primary as ArrayList<Long>
        var index = Collections.binarySearch(times, timeUs)
        if (index < 0) {
            index = index.inv()
        } else {
            val size = times.size
            while (++index < size && times[index].compareTo(timeUs) == 0) {
            }
        }
        if (index < times.size) {
            return index
        }
        return -1
    }

    fun attach(context: Context?, cursor: MatrixCursor?) {
        // Runs at most once per instance, since primary is set at the end, and only when the
        // application context is an Application.
        if (primary == null && context != null) {
            val applicationContext = context.applicationContext
            if (applicationContext is Application) {
                // Memory figures are taken only when the given context is the Application itself,
                // and only once per tracker. A cursor supplies columns 0, 1 and 2 of its first row
                // and is then closed; otherwise b becomes heap in use (total minus free) and c
                // becomes system memory in use (total minus available).
                if (context is Application) {
                    val memoryTracker = Y0_2.a()
                    if (memoryTracker.e == null) {
                        if (cursor != null) {
                            cursor.moveToFirst()
                            memoryTracker.a = cursor.getLong(0)
                            memoryTracker.b = cursor.getLong(1)
                            memoryTracker.c = cursor.getLong(2)
                            cursor.close()
                        } else {
                            val runtime = Runtime.getRuntime()
                            val info: ActivityManager.MemoryInfo = MemoryInfoUtil.a(applicationContext)
                            memoryTracker.a = Y0_2.k
                            memoryTracker.b = runtime.totalMemory() - runtime.freeMemory()
                            memoryTracker.c = info.totalMem - info.availMem
                        }
                        // The tracker's task is added to the registry list in
                        // getInstance().secondary while holding that list's monitor, and the same
                        // lock is taken for the time tracker below.
                        memoryTracker.e = X0_2(memoryTracker, 0)
                        val registry = getInstance()
                        val task = memoryTracker.e
                        synchronized(registry.secondary as ArrayList<Any?>) {
                            (registry.secondary as ArrayList<Any?>).add(task)
                        }
                    }
                }
                val timeTracker = c1_2.a()
                // The time tracker is started once, with f and e set from the same nanoTime
                // reading, and its task is registered the same way.
                if (timeTracker.a == null) {
                    val now = System.nanoTime()
                    timeTracker.f = now
                    timeTracker.e = now
                    timeTracker.a = X0_2(timeTracker, 1)
                    val registry = getInstance()
                    val task = timeTracker.a
                    synchronized(registry.secondary as ArrayList<Any?>) {
                        (registry.secondary as ArrayList<Any?>).add(task)
                    }
                }
                // Storing the lifecycle callbacks in primary also marks this instance as attached.
                val callbacks = AppStartTracker(this, 0)
                primary = callbacks
                applicationContext.registerActivityLifecycleCallbacks(callbacks)
            }
        }
    }

    /**
     * Reads the delegated value under this object's monitor, the same lock setValue holds while
     * storing and notifying.
     */
    fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return synchronized(this) {
            secondary
        }
    }

    /**
     * Copies each entry into the Bundle in secondary. Keys and values must be String or null, and
     * any other type throws ClassCastException; an existing key is overwritten.
     */
    fun putStrings(map: Map<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String?
            val value = entry.value as String?
            (secondary as Bundle).putString(key, value)
        }
    }

    /**
     * index must lie in 0 until eventCount(), and both bounds are checked before primary is read.
     */
    override fun eventTime(index: Int): Long {
        J2.a_2.f(index >= 0)
        val times = primary as ArrayList<Long>
        J2.a_2.f(index < times.size)
        return times[index]
    }

    /**
     * Merges pending attributes over the base set: keys set through putAttribute win, and base
     * entries fill the rest, so base A=1, B=2 plus a put of A=9 gives A=9, B=2. The merged set
     * replaces primary and secondary is cleared, so a second call returns the same object, and
     * later puts start a new map that is merged over this one.
     */
    fun buildAttributes(): S6.b_2 {
        if (secondary != null) {
            val builder = secondary as IdentityHashMap<Any?, Any?>
            for (entry in (primary as S6.b_2).a.entries) {
                if (!builder.containsKey(entry.key)) {
                    builder.put(entry.key, entry.value)
                }
            }
            primary = S6.b_2(builder)
            secondary = null
        }
        return primary as S6.b_2
    }

    /**
     * Needs setKeySize to have run and a Variant in secondary; the first missing part is reported
     * as a GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildParameters(): Z3.u_2 {
        val keySize = primary as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if (secondary == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return Z3.u_2(keySize, secondary as Z3.Variant)
    }

    /**
     * Keys must be String and values y5.Value; each value is converted recursively through
     * convertValue into a new HashMap.
     */
    fun convertObject(fields: Map<*, *>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for (entry in fields.entries) {
            result.put(entry.key as String, convertValue(entry.value as y5.Value))
        }
        return result
    }

    /**
     * Dispatches on the type number from d5.Values.l; number 0 leaves the when and reaches the
     * null return at the end.
     */
    fun convertValue(value: y5.Value): Any? {
        when (d5.Values.l(value)) {
            0 -> {
            }

            1 -> return value.n()
            2 -> {
                if (c_2.b(value.v(), 3)) {
                    return value.r()
                }
                return value.doubleValue
            }

            // Timestamps keep both seconds and nanoseconds.
            3 -> {
                val timestamp: Timestamp = value.u()
                return com.google.firebase.Timestamp(timestamp.seconds, timestamp.nanos)
            }

            // Server timestamps follow the behaviour in secondary. Ordinal 1 returns the estimate
            // from ServerTimestamps.a, ordinal 2 converts the previous value or returns null when
            // there is none, and any other ordinal returns null.
            4 -> {
                val ordinal = (secondary as X4.ServerTimestampBehavior).ordinal
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return null
                    }
                    val previousValue = d5.ServerTimestamps.b(value) ?: return null
                    return convertValue(previousValue)
                }
                val timestamp: Timestamp = d5.ServerTimestamps.a(value)
                return com.google.firebase.Timestamp(timestamp.seconds, timestamp.nanos)
            }

            5 -> return value.stringValue
            6 -> {
                val bytes: ByteString = value.o()
                // The bytes are checked to be non-null before they are wrapped in a Blob.
                f1.a_2.d(bytes, "Provided ByteString must not be null.")
                return X4.Blob(bytes)
            }

            7 -> {
                // The reference's resource name must have more than three segments, with
                // "projects" first and "databases" third. For
                // projects/p/databases/d/documents/c/x, the project is p and the database is d.
                val resourcePath = d5.ResourcePath.t(value.t())
                y5.d0_2.Q(
                    "Tried to parse an invalid resource name: %s",
                    resourcePath.a.size > 3 && resourcePath.j(0) == "projects" && resourcePath.j(2) == "databases",
                    resourcePath
                )
                val projectId = resourcePath.j(1)
                val databaseName = resourcePath.j(3)
                val databaseId = d5.DatabaseId(projectId, databaseName)
                val key = d5.DocumentKey.d(value.t())
                val firestore = primary as FirebaseFirestore
                val currentDatabaseId = firestore.c
                // A reference into another database is not rejected: a warning is logged, and the
                // key is still bound to the Firestore instance in primary.
                if (!databaseId.equals(currentDatabaseId)) {
                    val args = arrayOfNulls<Any>(5)
                    args[0] = key.a
                    args[1] = projectId
                    args[2] = databaseName
                    val currentDatabase = currentDatabaseId.b
                    args[3] = currentDatabaseId.a
                    args[4] = currentDatabase
                    a_2.r(
                        2, "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        *args
                    )
                }
                return X4.DocumentReference(key, firestore)
            }

            8 -> return X4.GeoPoint(value.q().e(), value.q().f())
            9 -> {
                val arrayValue = value.m()
                // Arrays are converted element by element into a list presized to the element
                // count.
                val list = ArrayList<Any?>(arrayValue.valuesCount)
                for (element in arrayValue.valuesList as List<y5.Value>) {
                    list.add(convertValue(element))
                }
                return list
            }

            10 -> {
                // Vectors are read from the map's "value" field as an array of doubles; a map
                // without that field throws at the cast.
                val valuesList = (value.s().fieldsMap["value"] as y5.Value).m().valuesList
                val values = DoubleArray(valuesList.size)
                for (index in 0 until valuesList.size) {
                    values[index] = (valuesList[index] as y5.Value).doubleValue
                }
                return X4.VectorValue(values)
            }

            11 -> return convertObject(value.s().fieldsMap)
            else -> {
                // Any other type number is reported through y5.d0_2.G, and this branch never
                // returns a value.
                y5.d0_2.G("Unknown value type: " + q3.ValueTypeCases.e(value.v()))
                throw NullPointerException()
            }
        }
        return null
    }

    /**
     * primary holds the event times and secondary the cue list for each time at the same index; an
     * index of -1 from J2.Util.d gives an empty list.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        val index = J2.Util.d(primary as ArrayList<*>, timeUs, false)
        if (index == -1) {
            return Collections.EMPTY_LIST
        }
        return (secondary as ArrayList<*>)[index] as List<*>
    }

    @Throws(IOException::class)
    override fun f(configuration: f2.CodecConfiguration): I2.AsynchronousMediaCodecAdapter {
        val name = configuration.a.a
        var adapter: I2.AsynchronousMediaCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            J2.a_2.c("createCodec:" + name)
            codec = MediaCodec.createByCodecName(name)
            adapter = I2.AsynchronousMediaCodecAdapter(
                codec,
                (primary as O1.z_2).get() as HandlerThread,
                (secondary as O1.z_2).get() as HandlerThread
            )
            J2.a_2.p()
            I2.AsynchronousMediaCodecAdapter.a(adapter, configuration.b, configuration.d, configuration.e)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Answers permission-handler channel calls. primary must be a Context and secondary a
     * PermissionManager; the permission calls apply !! to the manager, while the service and
     * settings calls check the context for null.
     */
    override fun onMethodCall(
        call: MethodCall,
        rawResult: MethodChannel.Result
    ) {
        val context = primary as Context?
        val permissionManager = secondary as H1.PermissionManager?
        when (call.method) {
            "checkServiceStatus" -> {
                // The argument is parsed as an integer from its text, so a non-numeric argument
                // throws before any other check.
                val serviceNumberValue = call.arguments.toString().toInt()
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.")
                    rawResult.error(
                        "PermissionHandler.ServiceManager",
                        "Android context cannot be null.", null
                    )
                    return
                }
                when (serviceNumberValue) {
                    // Services 3, 4 and 5 share the location check: from API 28 the
                    // LocationManager answers, and before that the LOCATION_MODE setting does. A
                    // missing setting leaves the status at 0.
                    3, 4, 5 -> {
                        var status = 0
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            val locationManager =
                                context.getSystemService(LocationManager::class.java)
                            if (locationManager != null) {
                                status =
                                    if (locationManager.isLocationEnabled) 1 else 0
                            }
                        } else {
                            try {
                                status = if (Settings.Secure.getInt(
                                        context.contentResolver,
                                        Settings.Secure.LOCATION_MODE
                                    )
                                    != Settings.Secure.LOCATION_MODE_OFF
                                ) 1 else 0
                            } catch (e: Settings.SettingNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        rawResult.success(status)
                    }

                    21 -> {
                        val bluetoothManager =
                            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        val bluetoothAdapter = bluetoothManager.adapter
                        rawResult.success(if (bluetoothAdapter.isEnabled) 1 else 0)
                    }

                    // Service 16 is always reported as 1.
                    16 -> rawResult.success(1)
                    // Service 8 gives 2 when there is no telephony feature, no TelephonyManager, a
                    // phone type of none, or no activity for ACTION_CALL. Otherwise it gives 1
                    // with a ready SIM and 0 without one, and unknown service numbers also give 2.
                    8 -> {
                        val packageManager = context.packageManager
                        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                            rawResult.success(2)
                        } else {
                            val telephonyManager =
                                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                            if (telephonyManager == null || telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                                rawResult.success(2)
                            } else {
                                val callIntent = Intent(Intent.ACTION_CALL)
                                callIntent.data = Uri.parse("tel:123123")
                                // From API 33 the query takes the flags object from w_2.d()
                                // instead of the int flags.
                                val callApps = if (android.os.Build.VERSION.SDK_INT >= 33) packageManager.queryIntentActivities(
                                    callIntent,
                                    w_2.d()
                                ) else packageManager.queryIntentActivities(
                                    callIntent, 0
                                )
                                if (callApps.isEmpty()) {
                                    rawResult.success(2)
                                } else {
                                    if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                                        rawResult.success(1)
                                    } else {
                                        rawResult.success(0)
                                    }
                                }
                            }
                        }
                    }

                    else -> rawResult.success(2)
                }
            }

            "checkPermissionStatus" -> {
                val permissionValue = call.arguments.toString().toInt()
                // The status number from the manager is returned unchanged.
                rawResult.success(permissionManager!!.b(permissionValue))
            }

            "requestPermissions" -> {
                val permissionsRequested = call.arguments as List<Int>
                val permissionResult = H1.PendingPermissionRequest(rawResult)
                // Only one request may run at a time; a count above 0 in permissionManager.d means
                // names are still waiting for the OS.
                if (permissionManager!!.d > 0) {
                    // There is already a request in process, only one request at time is allowed
                    rawResult.error(
                        "PermissionHandler.PermissionManager",
                        "A request for permissions is already running, please wait for it to finish before doing another request (note that you can request multiple permissions at the same time).",
                        null
                    )
                    return
                }
                if (permissionManager.c == null) {
                    Log.d("permissions_handler", "Unable to detect current Activity.")
                    rawResult.error(
                        "PermissionHandler.PermissionManager",
                        "Unable to detect current Android Activity.",
                        null
                    )
                    return
                }
                // The pending result, the result map and the counter are reset for this request
                // before each number is handled.
                permissionManager.b = permissionResult
                permissionManager.e = HashMap()
                permissionManager.d = 0
                val permissionNames: ArrayList<String> = ArrayList()
                for (permissionNumberValue in permissionsRequested) {
                    val permissionStatus =
                        permissionManager.b(permissionNumberValue)
                    // Numbers already granted (status 1) are recorded as 1, and containsKey keeps
                    // the first result when a number appears twice in the list.
                    if (permissionStatus == 1) {
                        if (!permissionManager.e.containsKey(permissionNumberValue)) {
                            permissionManager.e[permissionNumberValue] = 1
                        }
                        continue
                    } else {
                        // Numbers without manifest names get 0, except 22 below API 30, which gets
                        // 2. Several numbers open a settings screen through permissionManager.d
                        // with request codes 209 to 214 instead of asking the OS.
                        val permissionNamesForPermission: List<String>? =
                            f1.a_2.A(
                                permissionNumberValue,
                                permissionManager.c
                            ) as List<String>?
                        if (permissionNamesForPermission == null || permissionNamesForPermission.isEmpty()) {
                            if (!permissionManager.e.containsKey(permissionNumberValue)) {
                                permissionManager.e[permissionNumberValue] = 0
                                if (permissionNumberValue == 22
                                    && Build.VERSION.SDK_INT < 30
                                ) {
                                    permissionManager.e[permissionNumberValue] = 2
                                } else {
                                    permissionManager.e[permissionNumberValue] = 0
                                }
                            }
                        } else if (permissionNumberValue == 16) {
                            permissionManager.d(
                                209,
                                "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                            )
                        } else if (Build.VERSION.SDK_INT >= 30
                            && permissionNumberValue == 22
                        ) {
                            permissionManager.d(
                                210,
                                "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"
                            )
                        } else if (permissionNumberValue == 23) {
                            permissionManager.d(
                                211,
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION"
                            )
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                            permissionNumberValue == 24
                        ) {
                            permissionManager.d(
                                212,
                                "android.settings.MANAGE_UNKNOWN_APP_SOURCES"
                            )
                        } else if (permissionNumberValue == 27) {
                            permissionManager.d(
                                213,
                                "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"
                            )
                        } else if (Build.VERSION.SDK_INT >= 31
                            && permissionNumberValue == 34
                        ) {
                            permissionManager.d(
                                214,
                                "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
                            )
                        } else if (permissionNumberValue == 37 ||
                            permissionNumberValue == 0
                        ) {
                            // Calendar numbers 37 and 0 request write and read calendar together,
                            // counting 2, when permissionManager.c() is true, and otherwise get 0.
                            if (permissionManager.c()) {
                                permissionNames.add("android.permission.WRITE_CALENDAR")
                                permissionNames.add("android.permission.READ_CALENDAR")
                                permissionManager.d += 2
                            } else {
                                permissionManager.e[permissionNumberValue] = 0
                            }
                        } else {
                            // Any other number requests all its manifest names and adds their
                            // count to the counter.
                            permissionNames.addAll(permissionNamesForPermission)
                            permissionManager.d += permissionNamesForPermission.size
                        }
                    }
                }
                // All collected names go to the OS in one call with request code 24.
                if (permissionNames.size > 0) {
                    // Request the permission
                    K.ActivityCompat.a(
                        permissionManager.c,
                        permissionNames.toTypedArray(),
                        24
                    )
                }
                // When nothing was sent to the OS, the map is answered at once; otherwise the
                // pending result stays in permissionManager.b unanswered here.
                val pendingResult = permissionManager.b
                if (pendingResult != null && permissionManager.d == 0) {
                    // The plugin did not ask for any permissions from the OS so we can immediately return the current status.
                    pendingResult.a.success(permissionManager.e)
                }
            }

            "shouldShowRequestPermissionRationale" -> {
                val permission = call.arguments.toString().toInt()
                val activity = permissionManager!!.c
                if (activity == null) {
                    Log.d("permissions_handler", "Unable to detect current Activity.")
                    rawResult.error(
                        "PermissionHandler.PermissionManager",
                        "Unable to detect current Android Activity.",
                        null
                    )
                    return
                }
                // Only the first manifest name of the permission decides whether a rationale is
                // shown.
                val permissionNamesForFragment: List<String>? =
                    f1.a_2.A(permission, activity) as List<String>?
                if (permissionNamesForFragment == null) {
                    Log.d(
                        "permissions_handler",
                        "No android specific permissions needed for: $permission"
                    )
                    rawResult.success(false)
                } else if (permissionNamesForFragment.isEmpty()) {
                    // The permission was not declared in the manifest.
                    Log.d(
                        "permissions_handler",
                        "No permissions found in manifest for: $permission no need to show request rationale"
                    )
                    rawResult.success(false)
                } else {
                    val showRationale =
                        K.ActivityCompat.b(permissionManager.c, permissionNamesForFragment[0])
                    rawResult.success(showRationale)
                }
            }

            "openAppSettings" -> {
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.")
                    rawResult.error(
                        "PermissionHandler.AppSettingsManager",
                        "Android context cannot be null.", null
                    )
                    return
                }
                // Opens this app's details screen in a new task, without history or a recents
                // entry; any failure to start it answers false rather than an error.
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + context.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    context.startActivity(intent)
                    rawResult.success(true)
                } catch (e: java.lang.Exception) {
                    rawResult.success(false)
                }
            }

            else -> rawResult.notImplemented()
        }
    }

    /**
     * Copies the map in primary once into an unmodifiable map kept in secondary. Every later call
     * returns that first copy, so later changes to primary are not seen.
     */
    @Synchronized
    fun asUnmodifiableMap(): Map<*, *> {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as Map<*, *>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Asks the Logger in primary whether the Level in secondary would be logged; the kind-18
     * constructor sets that Level to FINE. Each logging method checks this first, so no message is
     * built while logging is off.
     */
    fun isEnabled(): Boolean {
        return (primary as Logger).isLoggable(secondary as Level)
    }

    /**
     * bufferPreview reads from buffer, so the caller's buffer loses its first 64 bytes, or all of
     * them when it holds 64 or fewer. length is the value passed in, not the buffer size.
     */
    fun logData(direction: Int, streamId: Int, buffer: Buffer, length: Int, endStream: Boolean) {
        if (isEnabled()) {
            val message = f2_2.t(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream +
                    " length=" + length + " bytes=" + bufferPreview(buffer)
            (primary as Logger).log(secondary as Level, message)
        }
    }

    /**
     * The debug data is copied into a new Buffer for the preview, so the ByteString itself is
     * untouched, and length reports its full size even when the preview stops at 64 bytes.
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: X6.ErrorCode?, debugData: OkioByteString) {
        if (isEnabled()) {
            val prefix = f2_2.t(direction)
            val error = errorCode.toString()
            val length = debugData.size
            val buffer = Buffer()
            buffer.write(debugData)
            val message = prefix + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + error +
                    " length=" + length + " bytes=" + bufferPreview(buffer)
            (primary as Logger).log(secondary as Level, message)
        }
    }

    /**
     * Stores the value and calls the change callback inside this object's monitor, so a getValue
     * from another thread waits until the callback returns. With a null callback the value is only
     * stored.
     */
    fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        synchronized(this) {
            secondary = value
            val onChange = primary as ((Any?) -> Unit)?
            if (onChange != null) {
                onChange.invoke(value)
            }
        }
    }

    override fun eventCount(): Int {
        return (primary as ArrayList<*>).size
    }

    /**
     * A failed task becomes a failed task holding B4.y_2 built from the exception's message, after
     * both the exception and its message are passed to D_2.h.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            com.google.android.gms.common.internal.D_2.h(exception)
            val message = exception!!.message
            com.google.android.gms.common.internal.D_2.h(message)
            return Tasks.forException<Any?>(B4.y_2(message))
        }
        val result = task.result as zzagm
        // zza() of the response is the site key path; when zzag.zzc holds for it, the task fails
        // with a message naming the tenant in primary.
        val siteKeyPath = result.zza()
        if (zzag.zzc(siteKeyPath)) {
            val error = c_2.l("No Recaptcha Enterprise siteKey configured for tenant/project ", primary as String?)
            return Tasks.forException<Any?>(B4.y_2(error))
        }
        // The path is split on '/' and must have exactly four parts, the last one being the key:
        // "projects/p/keys/k" gives k, while "keys/k" gives nothing and fails with the
        // invalid-format message.
        val parts: List<String> = zzx.zza('/').zza(siteKeyPath as CharSequence)
        val siteKey: String?
        if (parts.size != 4) {
            siteKey = null
        } else {
            siteKey = parts[3]
        }
        if (TextUtils.isEmpty(siteKey)) {
            val error = c_2.l("Invalid siteKey format ", siteKeyPath)
            return Tasks.forException<Any?>(Exception(error))
        }
        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (primary as String?))
        }
        // The client is created from the Application of the FirebaseApp in the handler, after
        // app.b() runs.
        val handler = secondary as B4.x_2
        val app = handler.d_3 as FirebaseApp
        app.b()
        val application = app.a as Application
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey!!)
        // Under the handler's a lock, the response and the new client, keyed by the tenant in
        // primary, are stored, and the client task is returned so the chain continues with it.
        val clientHandler = secondary as B4.x_2
        val tenant = primary as String?
        synchronized(clientHandler.a) {
            clientHandler.c = result
            (clientHandler.b as HashMap<Any?, Any?>).put(tenant, tasksClient)
            return tasksClient
        }
    }

    /**
     * The ping payload is printed as one long number.
     */
    fun logPing(direction: Int, data: Long) {
        if (isEnabled()) {
            val message = f2_2.t(direction) + " PING: ack=false bytes=" + data
            (primary as Logger).log(secondary as Level, message)
        }
    }

    /**
     * A null errorCode is printed as the text null.
     */
    fun logRstStream(direction: Int, streamId: Int, errorCode: X6.ErrorCode?) {
        if (isEnabled()) {
            val message = f2_2.t(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            (primary as Logger).log(secondary as Level, message)
        }
    }

    /**
     * Only settings for which settings.b(id) is true are shown, each with its value from
     * settings.b at that id; the EnumMap prints them in the enum's declared order.
     */
    fun logSettings(direction: Int, settings: X6.Settings) {
        if (isEnabled()) {
            val builder = StringBuilder().append(f2_2.t(direction)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<V6.Http2Setting, Int>(V6.Http2Setting::class.java)
            for (setting in V6.Http2Setting.values()) {
                if (settings.b(setting.a)) {
                    map.put(setting, settings.b[setting.a])
                }
            }
            val message = builder.append(map.toString()).toString()
            (primary as Logger).log(secondary as Level, message)
        }
    }

    fun logWindowUpdate(direction: Int, increment: Long, streamId: Int) {
        if (isEnabled()) {
            val message = f2_2.t(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment
            (primary as Logger).log(secondary as Level, message)
        }
    }

    /**
     * Validates the path in secondary and the raw value, converts the value with
     * CustomClassMapper, validates the result and builds a node with the priority. The write is
     * queued on the Repo in primary through q, and the returned Task is the one held by the
     * TaskCompletion handed to the runnable.
     */
    fun writeValue(value: Any?, priority: R4.Node?): Task<*> {
        val path = secondary as J4.Path
        M4.Validation.f(path)
        J4.ValidationPath(path).g(value)
        val converted = N4.CustomClassMapper.a(value)
        M4.Validation.e(converted)
        val node: R4.Node = g3.NodeUtilities.a(converted, priority)
        val completion: M4.TaskCompletion = M4.Utilities.h()
        val runnable = B0.SetValueRunnable(this, node, completion, 1)
        (primary as J4.Repo).q(runnable)
        return completion.a as Task<*>
    }

    /**
     * Status 0 posts the success runnable with result.a, and any other status posts the failure
     * runnable with that status. Both go through the Handler in secondary, so the callback in
     * primary runs on that handler's thread.
     */
    fun deliver(result: T.TypefaceResult) {
        val status = result.b
        val handler = secondary as Handler
        val callback = primary as J1.FontRequestCallback
        if (status == 0) {
            handler.post(A4.v_2(29, callback, result.a, false))
            return
        }
        handler.post(A4.FontRequestFailedRunnable(callback, status))
    }

    /**
     * Stores primary and then secondary in the order given, unlike the two-argument constructor.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Sets up the delegate role used by getValue and setValue, with the callback in primary and
     * the starting value in secondary; the callback is not run for the starting value.
     */
    constructor(onChange: (Any?) -> Unit, value: Any?) {
        primary = onChange
        secondary = value
    }

    /**
     * A compound hash needs one post fewer than it has hashes, so three hashes need two posts; any
     * other ratio throws.
     */
    constructor(posts: List<*>, hashes: List<*>) {
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        primary = posts
        secondary = hashes
    }

    /**
     * kind selects the role. 7 puts an empty HashMap in primary. 16 puts a log tag in primary and
     * an empty path cache for search in secondary. 18 sets a FINE Level and a Logger for the
     * HTTP/2 logging methods, and 27 sets an empty SparseIntArray with an availability object. Any
     * other kind, including getInstance's 0, puts an empty ArrayList in secondary.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            7 -> primary = HashMap<Any?, Any?>()
            16 -> {
                primary = StringFog.decrypt("", "")
                secondary = HashMap<Any?, Any?>()
            }

            18 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(V6.m_2::class.java.name)
                K3.Preconditions.s(level, "level")
                secondary = level
                K3.Preconditions.s(logger, "logger")
                primary = logger
            }

            27 -> {
                val availability = com.google.android.gms.common.c_2.d_3
                primary = SparseIntArray()
                secondary = availability
            }

            else -> secondary = ArrayList<Any?>()
        }
    }

    /**
     * Sets the base attributes for buildAttributes; secondary stays null until putAttribute adds
     * an entry.
     */
    constructor(attributes: S6.b_2?) {
        primary = attributes
    }

    /**
     * Leaves both slots null.
     */
    constructor()
}
