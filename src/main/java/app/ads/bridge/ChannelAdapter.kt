/*
 * Lets one class stand in for many unrelated callback roles, using a kind number and an untyped
 * delegate that each method casts to the type its role needs. Calling a method on an instance
 * built for a different role throws ClassCastException. The constructors choose kind and delegate,
 * and some also do setup work: attaching a text watcher and editable factory, or registering a
 * back-gesture channel handler. onMethodCall is the only method that branches on kind: 25 serves
 * the platform-views channel and every other value serves the text-input channel. The other
 * methods forward listener events (DASH time-offset loads, banner ad loads, privacy dashboard
 * responses, menu closing, web view events) to the delegate.
 */
package app.ads.bridge

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.window.BackEvent

import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21

import com.google.android.libraries.ads.mobile.sdk.banner.AdView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteBuffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import adbanner.BannerHandle
import adload.AdLoadListener
import adload.LoadError as LoadFailure
import analytics.DashboardRequest
import analytics.HttpTask
import analytics.PrivacyDashboard
import app.cache.Reporter
import analytics.ResponseListener
import analytics.TaggedCallback
import banner.BannerAdState
import banner.BannerEventCallback
import io.flutter.plugin.common.MethodChannel.MethodCallHandler as CallHandler
import io.flutter.plugin.common.MethodChannel.Result as CallResult
import io.flutter.plugin.common.MethodCall as ChannelCall
import io.flutter.plugin.common.MethodChannel as PlatformChannel
import io.flutter.plugin.common.StandardMethodCodec as StandardCodec
import compat.ContentInfoHelper
import consumer.LayoutConsumer
import contentinfo.ContentBuilder
import contentinfo.ContentPayload
import counter.SlotTracker
import coroutine.ContextKey
import app.media.dash.DashSource
import drm.DrmRequest
import editable.EditTextWatcher
import editable.SpannableFactory
import io.flutter.plugin.common.BinaryMessenger as Messenger
import app.media.source.LoadInfo as LoadEvent
import flow.ContextFolder
import flow.ContextLookup
import inputcontent.InputContentHolder
import app.media.upstream.LoaderCallback as LoadCallback
import app.media.upstream.Loadable as LoadTask
import app.media.upstream.ParsingLoadable as ParsingLoadTask
import app.media.upstream.LoadRunner as TaskLoader
import app.media.util.MediaLog
import measurement.EventInterceptor
import measurement.EventLogger
import measurement.MeasurementHost
import measurement.StubHandler
import menu.MenuCallback
import menu.MenuList
import menu.SubMenuList
import io.flutter.plugin.common.MethodChannel.Result as ReplyHandler
import platformview.ViewsChannel
import app.media.load.LoadErrorAction as RetryAction
import reply.ResizeReply
import request.StateRequest
import state.SessionState
import systemchannels.EditingState
import systemchannels.InputConfiguration
import systemchannels.TextInputChannel
import systemchannels.ViewCreationRequest
import systemchannels.ViewResizeRequest
import systemchannels.ViewTouch
import systemchannels.ViewsHandler
import textwatch.EditTextBinding
import windowlayout.ConsumerHandler
import windowlayout.ListenerSubscription

/**
 * Implements every listener interface at once, so the same class can be handed to any of these
 * APIs; only the methods matching the delegate's actual type are usable on a given instance.
 */
class ChannelAdapter : ContextFolder, AdLoadListener, ResponseListener, WebCommandHandler, ContentBuilder,
    MenuCallback, com.google.android.gms.common.internal.e_2, EventInterceptor, LoadCallback, CallHandler {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * The object every role casts before use. It is public and mutable, so it may be assigned
     * after construction, and it is null for kind 14 and after the (kind, Boolean) constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets only kind and leaves delegate null, so delegate must be assigned before any method that
     * casts it is called.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Takes a ready-made delegate; the caller must pass an object of the type the chosen kind's
     * methods cast to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Builds a default delegate from the number. For example, 7 creates the SlotTracker that
     * updateState marks, and 14 leaves delegate null. Any unlisted number, such as 3, creates an
     * AudioAttributes.Builder for setUsage and createAudioAttributes.
     */
    constructor(number: Int) {
        kind = number
        delegate = when (number) {
            7 -> SlotTracker(2)
            8 -> Any()
            10 -> DataHolder('\u0000', 16)
            14 -> null
            else -> AudioAttributes.Builder()
        }
    }

    /**
     * Uses kind 16. On API 25 and later the content is held by InputContentHolder; on older levels
     * LegacyInputContent holds the same three values.
     */
    constructor(uri: Uri, description: ClipDescription, uri2: Uri?) {
        kind = 16
        delegate = if (Build.VERSION.SDK_INT >= 25) {
            InputContentHolder(uri, description, uri2)
        } else {
            LegacyInputContent(uri, description, uri2, 15)
        }
    }

    /**
     * Uses kind 13. The builder made here is the delegate that setExtras, setFlags, setLinkUri and
     * build all cast to ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) {
        kind = 13
        delegate = ContentInfoHelper.createBuilder(data, source)
    }

    /**
     * Uses kind 22. Attaches a new watcher to the EditText as a text-changed listener and installs
     * the process-wide SpannableFactory as its editable factory. The binding that records both
     * becomes the delegate.
     */
    constructor(editText: EditText) {
        kind = 22
        val binding = EditTextBinding(0)
        binding.editText = editText
        val watcher = EditTextWatcher(editText)
        binding.watcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the unsynchronized check skips the lock once the factory exists,
        // and the second check inside the lock ensures that only one thread creates it.
        if (SpannableFactory.instance == null) {
            synchronized(SpannableFactory.lock) {
                if (SpannableFactory.instance == null) {
                    val factory = SpannableFactory()
                    try {
                        // Looks the class up without initializing it (the false argument), through
                        // the factory's own class loader. If the lookup fails, watcherClass is
                        // left unset.
                        SpannableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpannableFactory::class.java.classLoader
                        )
                    } catch (th: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    // The factory is published only after the class lookup has finished, so every
                    // later caller takes the fast path and never repeats the lookup.
                    SpannableFactory.instance = factory
                }
            }
        }
        // Every EditText passed to this constructor shares this single factory instance.
        editText.setEditableFactory(SpannableFactory.instance)
        delegate = binding
    }

    /**
     * Uses kind 24. Creates the channel named flutter/backgesture with the standard codec and
     * keeps it as the delegate. Incoming calls on that channel go to the StubHandler, not to this
     * adapter's onMethodCall.
     */
    constructor(messenger: Messenger) {
        kind = 24
        val handler = StubHandler(6)
        val channel = PlatformChannel(messenger, "flutter/backgesture", StandardCodec.INSTANCE, null)
        this.delegate = channel
        channel.setMethodCallHandler(handler)
    }

    /**
     * Requires delegate to be a ClassLoader. The interface is loaded by name through that loader,
     * and a ClassNotFoundException is passed on to the caller.
     */
    @Throws(ClassNotFoundException::class)
    fun getConsumerClass(): Class<*> {
        return (delegate as ClassLoader).loadClass("java.util.function.Consumer")
    }

    /**
     * Requires the AudioAttributes.Builder delegate from the number constructor. Returns this so
     * that calls can be chained before createAudioAttributes.
     */
    fun setUsage(usage: Int): ChannelAdapter {
        // USAGE_ASSISTANT (16) is passed on as USAGE_ASSISTANCE_NAVIGATION_GUIDANCE (12).
        val mappedUsage = if (usage == 16) 12 else usage
        (delegate as AudioAttributes.Builder).setUsage(mappedUsage)
        return this
    }

    fun setUsageCompat(usage: Int): ChannelAdapter {
        // Delegates to setUsage, so the same usage mapping applies.
        return setUsage(usage)
    }

    /**
     * This setter and the two after it apply to the kind-13 ContentInfo.Builder through
     * ContentInfoHelper; any other delegate type throws ClassCastException.
     */
    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(delegate as ContentInfo.Builder, extras)
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoHelper.setLinkUri(delegate as ContentInfo.Builder, linkUri)
    }

    /**
     * Builds the ContentInfo and wraps it first in Holder and then in ContentPayload.
     */
    override fun build(): ContentPayload {
        return ContentPayload(Holder((delegate as ContentInfo.Builder).build()))
    }

    /**
     * Builds the platform AudioAttributes from the delegate builder and wraps them in the API 21
     * implementation.
     */
    fun createAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21(
            (delegate as AudioAttributes.Builder).build()
        )
    }

    /**
     * Throws NullPointerException if the request has no payload; otherwise it always returns the
     * shared SessionState.EMPTY, whatever the payload holds.
     */
    fun getEmptyResult(request: StateRequest): SessionState {
        request.payload!!
        request.payload!!
        return SessionState.EMPTY
    }

    /**
     * Registers a window-layout listener through reflection, with delegate as the ClassLoader. The
     * listener is a dynamic proxy for Consumer that routes calls to ConsumerHandler.
     * addWindowLayoutInfoListener is invoked on component's runtime class, and the returned
     * subscription holds the remove method, component and the proxy. Reflection failures such as
     * NoSuchMethodException or InvocationTargetException pass to the caller.
     */
    fun registerWindowLayoutListener(
        component: Any,
        infoClass: kotlin.reflect.KClass<*>,
        activity: Activity,
        layoutConsumer: LayoutConsumer
    ): ListenerSubscription {
        val consumer = ConsumerHandler(infoClass, layoutConsumer)
        val consumerClass = getConsumerClass()
        // The proxy is created with the same loader that resolved the Consumer interface. This
        // keeps the interface identical to the one used in the getMethod parameter lookups below,
        // which must match exactly.
        val proxy: Any =
            Proxy.newProxyInstance(delegate as ClassLoader?, arrayOf(consumerClass), consumer)
        val addListener: Method = component.javaClass.getMethod(
            "addWindowLayoutInfoListener", Activity::class.java,
            getConsumerClass()
        )
        // Registration happens before the remove method is looked up. If that lookup fails, the
        // listener stays registered and no subscription is returned.
        addListener.invoke(component, activity, proxy)
        val removeWindowLayoutInfoListenerMethod: Method = component.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            getConsumerClass()
        )
        // The remove call must later receive this exact proxy instance, so the proxy is stored
        // with the method and the target object.
        return ListenerSubscription(removeWindowLayoutInfoListenerMethod, component, proxy)
    }

    /**
     * Handles a completed time-offset load for the DashSource delegate. It reports completion to
     * the event dispatcher, computes the time offset from the parsed result and then reprocesses
     * the manifest.
     */
    override fun onLoadCompleted(
        loadable: LoadTask,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long
    ) {
        val parsingLoadable = loadable as ParsingLoadTask
        val source = delegate as DashSource
        val idSource = LoadEvent.idSource
        val taskId = parsingLoadable.taskId
        val uri = parsingLoadable.dataSource.lastUri
        val eventInfo = LoadEvent()
        // Throws NullPointerException if the source has no load error policy, before anything is
        // reported.
        source.loadErrorPolicy!!
        source.eventDispatcher.loadCompleted(
            eventInfo, parsingLoadable.dataType, -1, null, 0, null,
            -9223372036854775807L, -9223372036854775807L
        )
        // The offset is the parsed Long minus elapsedRealtimeMs. For example, a result of 1_000_500
        // with elapsedRealtimeMs = 500 gives an offset of 1_000_000. A null or non-Long result throws here, before
        // processManifest runs.
        source.timeOffsetMs = (parsingLoadable.result as Long) - elapsedRealtimeMs
        source.processManifest(true)
    }

    /**
     * Handles the privacy dashboard HTTP response, with the DashboardRequest delegate supplying
     * the dashboard. Only status 200 is parsed, and it opens the dashboard with the session id,
     * expiry and callback. Every outcome returns normally: a non-200 status or a JSON error is
     * reported at level 5 and logged as a failure.
     */
    override fun onPrivacyDashboardResponse(task: HttpTask, obj: Any?) {
        val privacyDashboard = (delegate as DashboardRequest).dashboard
        val response = obj as String?
        try {
            val responseCode = task.responseCode
            // For any other status, such as 404, the JSON is never parsed, and the report reads
            // "Error code = 404".
            if (responseCode == 200) {
                val jsonObject = JSONObject(response)
                val callback = privacyDashboard.callback
                // getString and getLong throw JSONException when the key is missing or has the
                // wrong type; the catch below handles this.
                val sessionId = jsonObject.getString("device_session_id")
                val expiresIn = jsonObject.getLong("expires_in")
                PrivacyDashboard.open(Holder(sessionId, expiresIn, callback))
                val target = privacyDashboard.callback.target
                Log.d("FlurryFlutterPlugin", "Privacy Dashboard opened successfully.")
                return
            }
            Reporter.log(5, "Error in getting privacy dashboard url. Error code = $responseCode")
            val target = privacyDashboard.callback.target
            Log.d("FlurryFlutterPlugin", "Opening Privacy Dashboard failed.")
            return
        } catch (e: JSONException) {
            Reporter.logException(5, "Error in getting privacy dashboard url. ", e)
            val target = privacyDashboard.callback.target
            Log.d("FlurryFlutterPlugin", "Opening Privacy Dashboard failed.")
            return
        }
    }

    /**
     * This and the other web-view event methods cast obj to Activity (null passes through) and
     * forward to the ViewTracker delegate. A non-Activity obj throws ClassCastException.
     */
    override fun onFormSubmit(jSONObject: JSONObject?, webView: WebView?, reply: FormReply?, obj: Any?) {
        val activity = obj as Activity?
        (delegate as ViewTracker).onFormSubmit(jSONObject, webView, reply, activity)
    }

    /**
     * Returns false when menu is the same object as presenter.c. Otherwise menu must be a SubMenuList
     * with a non-null item, or a cast or null error is thrown, and the result comes from the
     * callback in e, defaulting to false when e is null.
     */
    override fun onSubMenuSelected(menu: MenuList): Boolean {
        val presenter = delegate as androidx.appcompat.widget.k_2
        if (menu === presenter.c) {
            return false
        }
        (menu as SubMenuList).item!!
        val menuPresenterCallback = presenter.e
        return menuPresenterCallback?.onSubMenuSelected(menu) ?: false
    }

    /**
     * Closing a submenu also closes the whole chain through its root menu, with false passed on.
     * The callback in e, if set, is then told about the original menu.
     */
    override fun onMenuClosed(menu: MenuList?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuList) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (delegate as androidx.appcompat.widget.k_2).e
        callback?.onMenuClosed(menu, allMenusAreClosing)
    }

    /**
     * Works as a folding step that counts keys the lookup does not contain. For example, with
     * count 2 an absent key gives 3 and a present key gives 2. value must be null or a Void, and
     * count must be an Int.
     */
    override fun countIfAbsent(key: ContextKey, value: Any?, count: Any?): Any {
        val ignored = value as Void?
        val total = count as Int
        return if ((delegate as ContextLookup).find(key) == null) total + 1 else total
    }

    /**
     * Reports the load error with the flag set to true and logs it. It reprocesses the manifest
     * anyway, leaving timeOffsetMs unchanged, and returns DONT_RETRY so the loader does not try
     * again.
     */
    override fun onLoadError(loadable: LoadTask, iOException: IOException, errorCount: Int): RetryAction {
        val parsingLoadable = loadable as ParsingLoadTask
        val source = delegate as DashSource
        val idSource = LoadEvent.idSource
        val taskId = parsingLoadable.taskId
        val uri = parsingLoadable.dataSource.lastUri
        val eventInfo = LoadEvent()
        source.eventDispatcher.loadError(eventInfo, parsingLoadable.dataType, iOException, true)
        source.loadErrorPolicy!!
        MediaLog.error("DashMediaSource", "Failed to resolve time offset.", iOException)
        source.processManifest(true)
        return TaskLoader.DONT_RETRY
    }

    /**
     * Clearing bannerAd makes a failed load leave no stale ad in the BannerAdState delegate.
     */
    override fun onAdFailedToLoad(error: LoadFailure) {
        val state = delegate as BannerAdState
        state.bannerAd = null
    }

    /**
     * If no activity is attached, the ad is dropped without being stored or announced. Otherwise
     * it is stored, given an event callback and attached to the AdView before notifyLoaded is
     * called.
     */
    override fun onAdLoaded(ad: Any?) {
        val bannerHandle = ad as BannerHandle
        val state = delegate as BannerAdState
        val holder: android.support.v4.media.session.t_2 = state.activityHolder
        val activity = holder.a as Activity?
        if (activity == null) {
            Log.e("FlutterBannerAd", "Tried to load banner ad before plugin is attached to an activity.")
            return
        }
        state.bannerAd = bannerHandle
        bannerHandle.setAdEventCallback(BannerEventCallback(state.adId, holder, state))
        val adView: AdView = state.adView
        val bannerAd = state.bannerAd
        // Calls a() and then b(...) only when adView.a is not already this ad, so reloading the
        // same handle does not repeat that step.
        if (adView.a != bannerAd) {
            adView.a()
            adView.b(bannerAd, activity)
        }
        state.notifyLoaded()
    }

    /**
     * kind 25 handles platform-view calls and every other kind handles text-input calls. When the
     * channel has no handler, the call returns without sending any reply.
     */
    override fun onMethodCall(call: ChannelCall, result: CallResult) {
        when (kind) {
            // Platform views channel.
            25 -> {
                val channel = delegate as ViewsChannel
                if ((channel.handler as ViewsHandler?) != null) {
                    val method: String = call.method
                    val arguments = call.arguments
                    when (method) {
                        "create" -> {
                            val map = arguments as Map<*, *>
                            // hybrid defaults to false when the key is absent; params is optional,
                            // and ByteBuffer.wrap shares the array rather than copying it.
                            val hybrid = map.containsKey("hybrid") && (map["hybrid"] as Boolean)
                            val buffer: ByteBuffer?
                            if (map.containsKey("params")) {
                                buffer = ByteBuffer.wrap(map["params"] as ByteArray)
                            } else {
                                buffer = null
                            }
                            try {
                                // The hybrid path sends zero geometry and creation mode 3, and
                                // always replies with null.
                                if (hybrid) {
                                    val id = map["id"] as Int
                                    val viewType = map["viewType"] as String?
                                    val direction = map["direction"] as Int
                                    val request = ViewCreationRequest(
                                        id, viewType, 0.0, 0.0, 0.0, 0.0, direction, 3, buffer
                                    )
                                    (channel.handler as ViewsHandler).createForPlatformViewLayer(request)
                                    (result as ReplyHandler).success(null)
                                } else {
                                    // The texture path defaults top and left to 0.0 but requires
                                    // width, height and direction; the mode is 2 when a hybrid
                                    // fallback was requested and 1 otherwise.
                                    val hybridFallback =
                                        map.containsKey("hybridFallback") && (map["hybridFallback"] as Boolean)
                                    val id = map["id"] as Int
                                    val viewType = map["viewType"] as String?
                                    val top = if (map.containsKey("top")) (map["top"] as Double) else 0.0
                                    val left = if (map.containsKey("left")) (map["left"] as Double) else 0.0
                                    val width = map["width"] as Double
                                    val height = map["height"] as Double
                                    val direction = map["direction"] as Int
                                    val request = ViewCreationRequest(
                                        id, viewType, top, left, width, height, direction,
                                        if (hybridFallback) 2 else 1, buffer
                                    )
                                    val textureId = (channel.handler as ViewsHandler).createForTextureLayer(request)
                                    // -2 signals that the view fell back to hybrid composition.
                                    if (textureId == -2L) {
                                        // AssertionError is not an IllegalStateException, so it
                                        // escapes the catch below and reaches whoever called
                                        // onMethodCall.
                                        if (!hybridFallback) {
                                            throw AssertionError("Platform view attempted to fall back to hybrid mode when not requested.")
                                        }
                                        (result as ReplyHandler).success(null)
                                    } else {
                                        (result as ReplyHandler).success(textureId)
                                    }
                                }
                            } catch (e: IllegalStateException) {
                                // Any IllegalStateException from the handler becomes an "error"
                                // reply whose message is the full stack trace; the other cases
                                // follow the same pattern.
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "offset" -> {
                            val map = arguments as Map<*, *>
                            try {
                                (channel.handler as ViewsHandler).offset(
                                    map["id"] as Int, map["top"] as Double, map["left"] as Double
                                )
                                (result as ReplyHandler).success(null)
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "resize" -> {
                            val map = arguments as Map<*, *>
                            // The request is built outside the try, so missing keys throw instead
                            // of producing an error reply.
                            val request = ViewResizeRequest(
                                map["id"] as Int, map["width"] as Double, map["height"] as Double
                            )
                            try {
                                (channel.handler as ViewsHandler).resize(request, ResizeReply(result as ReplyHandler))
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "clearFocus" -> {
                            val id = arguments as Int
                            try {
                                (channel.handler as ViewsHandler).clearFocus(id)
                                (result as ReplyHandler).success(null)
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "synchronizeToNativeViewHierarchy" -> {
                            val synchronize = arguments as Boolean
                            try {
                                (channel.handler as ViewsHandler).synchronizeToNativeViewHierarchy(synchronize)
                                (result as ReplyHandler).success(null)
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "touch" -> {
                            // Expects at least 16 elements in a fixed order. Elements 5 and 6 are
                            // passed uncast, 9 and 10 are narrowed from Double to Float, and 15
                            // may be any Number and is widened to Long. A shorter list throws
                            // outside the try.
                            val list = arguments as List<*>
                            val touch = ViewTouch(
                                list[0] as Int, list[1] as Number,
                                list[2] as Number, list[3] as Int, list[4] as Int,
                                list[5], list[6], list[7] as Int, list[8] as Int,
                                (list[9] as Double).toFloat(),
                                (list[10] as Double).toFloat(), list[11] as Int,
                                list[12] as Int, list[13] as Int, list[14] as Int,
                                (list[15] as Number).toLong()
                            )
                            try {
                                (channel.handler as ViewsHandler).onTouch(touch)
                                (result as ReplyHandler).success(null)
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "setDirection" -> {
                            val map = arguments as Map<*, *>
                            val id = map["id"] as Int
                            val direction = map["direction"] as Int
                            try {
                                (channel.handler as ViewsHandler).setDirection(id, direction)
                                (result as ReplyHandler).success(null)
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        "dispose" -> {
                            // Unlike clearFocus, which takes a bare Int, dispose reads the id from
                            // a map.
                            val id = (arguments as Map<*, *>)["id"] as Int
                            try {
                                (channel.handler as ViewsHandler).dispose(id)
                                (result as ReplyHandler).success(null)
                            } catch (e: IllegalStateException) {
                                val stackTraceString = Log.getStackTraceString(e)
                                (result as ReplyHandler).error("error", stackTraceString, null)
                            }
                        }
                        else -> (result as ReplyHandler).notImplemented()
                    }
                }
                return
            }
            // Text input channel.
            else -> {
                // Text-input arguments arrive as decoded JSON, so each JSON-based case turns a
                // JSONException into an "error" reply carrying the exception message.
                val channel = delegate as TextInputChannel
                if (channel.handler != null) {
                    val method: String = call.method
                    val arguments = call.arguments
                    when (method) {
                        "TextInput.setPlatformViewClient" -> try {
                            val jsonObject = arguments as JSONObject
                            val platformViewId = jsonObject.getInt("platformViewId")
                            // usesVirtualDisplay defaults to false when the key is absent.
                            val usesVirtualDisplay = jsonObject.optBoolean("usesVirtualDisplay", false)
                            channel.handler.setPlatformViewClient(platformViewId, usesVirtualDisplay)
                            (result as ReplyHandler).success(null)
                        } catch (e: JSONException) {
                            (result as ReplyHandler).error("error", e.message, null)
                        }
                        "TextInput.setEditingState" -> try {
                            val jsonObject = arguments as JSONObject
                            channel.handler.setEditingState(EditingState.fromJson(jsonObject))
                            (result as ReplyHandler).success(null)
                        } catch (e: JSONException) {
                            (result as ReplyHandler).error("error", e.message, null)
                        }
                        "TextInput.setClient" -> try {
                            // Expects the array [clientId, configuration]. A NoSuchFieldException
                            // raised while reading the configuration is reported the same way as a
                            // JSON error.
                            val array = arguments as JSONArray
                            val clientId = array.getInt(0)
                            val jsonObject = array.getJSONObject(1)
                            channel.handler.setClient(clientId, InputConfiguration.fromJson(jsonObject))
                            (result as ReplyHandler).success(null)
                        } catch (e: JSONException) {
                            (result as ReplyHandler).error("error", e.message, null)
                        } catch (e: NoSuchFieldException) {
                            (result as ReplyHandler).error("error", e.message, null)
                        }
                        "TextInput.hide" -> {
                            channel.handler.hide()
                            (result as ReplyHandler).success(null)
                        }
                        "TextInput.show" -> {
                            channel.handler.show()
                            (result as ReplyHandler).success(null)
                        }
                        "TextInput.sendAppPrivateCommand" -> try {
                            val jsonObject = arguments as JSONObject
                            val action = jsonObject.getString("action")
                            val data = jsonObject.getString("data")
                            val bundle: Bundle?
                            if (data != null && !data.isEmpty()) {
                                bundle = Bundle()
                                bundle.putString("data", data)
                            } else {
                                bundle = null
                            }
                            channel.handler.sendAppPrivateCommand(action, bundle)
                            (result as ReplyHandler).success(null)
                        } catch (e: JSONException) {
                            (result as ReplyHandler).error("error", e.message, null)
                        }
                        "TextInput.setEditableSizeAndTransform" -> try {
                            val jsonObject = arguments as JSONObject
                            val width = jsonObject.getDouble("width")
                            val height = jsonObject.getDouble("height")
                            val jsonArray = jsonObject.getJSONArray("transform")
                            // Reads exactly 16 values. Fewer values throw JSONException and
                            // produce an error reply, and any extra values are ignored.
                            val transform = DoubleArray(16)
                            for (index in 0 until 16) {
                                transform[index] = jsonArray.getDouble(index)
                            }
                            channel.handler.setEditableSizeAndTransform(width, height, transform)
                            (result as ReplyHandler).success(null)
                        } catch (e: JSONException) {
                            (result as ReplyHandler).error("error", e.message, null)
                        }
                        "TextInput.finishAutofillContext" -> {
                            // A non-Boolean argument throws ClassCastException here, because this
                            // case has no catch.
                            channel.handler.finishAutofillContext(arguments as Boolean)
                            (result as ReplyHandler).success(null)
                        }
                        "TextInput.clearClient" -> {
                            channel.handler.clearClient()
                            (result as ReplyHandler).success(null)
                        }
                        "TextInput.requestAutofill" -> {
                            channel.handler.requestAutofill()
                            (result as ReplyHandler).success(null)
                        }
                        else -> (result as ReplyHandler).notImplemented()
                    }
                }
                return
            }
        }
    }

    /**
     * Forwards the resource event unchanged apart from the Activity cast.
     */
    override fun onResourceLoaded(
        jSONObject: JSONObject?,
        webView: WebView?,
        viewEventParams: ViewEventParams?,
        obj: Any?
    ) {
        val activity = obj as Activity?
        (delegate as ViewTracker).onResourceLoaded(jSONObject, webView, viewEventParams, activity)
    }

    /**
     * view must be a WebView or null, otherwise the cast throws before the forward.
     */
    override fun onPageStarted(
        jSONObject: JSONObject?,
        view: View?,
        viewEventParams: ViewEventParams?,
        obj: Any?
    ) {
        val webView = view as WebView?
        val activity = obj as Activity?
        (delegate as ViewTracker).onPageStarted(jSONObject, webView, viewEventParams, activity)
    }

    /**
     * Marks the slot in the kind-7 SlotTracker only when marked is true; a false marked leaves the
     * tracker unchanged.
     */
    fun updateState(slot: Int, marked: Boolean) {
        val tracker = delegate as SlotTracker
        if (marked) {
            tracker.mark(slot)
            return
        }
    }

    /**
     * Same casts as onPageStarted, without event parameters.
     */
    override fun onScriptRun(jSONObject: JSONObject?, view: View?, obj: Any?) {
        val webView = view as WebView?
        val activity = obj as Activity?
        (delegate as ViewTracker).onScriptRun(jSONObject, webView, activity)
    }

    override fun onViewUpdated(jSONObject: JSONObject?, webView: WebView?, obj: Any?) {
        val activity = obj as Activity?
        (delegate as ViewTracker).onViewUpdated(jSONObject, webView, activity)
    }

    /**
     * Reports the cancellation only; unlike completion or error, it leaves the time offset alone
     * and does not reprocess the manifest.
     */
    override fun onLoadCanceled(loadable: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val parsingLoadable = loadable as ParsingLoadTask
        val source = delegate as DashSource
        val idSource = LoadEvent.idSource
        val taskId = parsingLoadable.taskId
        val uri = parsingLoadable.dataSource.lastUri
        val eventInfo = LoadEvent()
        source.loadErrorPolicy!!
        source.eventDispatcher.loadCanceled(
            eventInfo, parsingLoadable.dataType, -1, null, 0, null,
            -9223372036854775807L, -9223372036854775807L
        )
    }

    /**
     * A non-empty event name throws IllegalStateException. A null or empty name logs an "_err"
     * event with origin "auto" and the current wall-clock time, after checking that the host's
     * clock is non-null.
     */
    override fun onLogEvent(name: String?, origin: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(name)
        val logger = delegate as EventLogger
        if (!empty) {
            // The host cast still runs first, so a host of the wrong type throws
            // ClassCastException instead of the IllegalStateException.
            logger.host as MeasurementHost
            throw IllegalStateException("Unexpected call on client side")
        }
        (logger.host as MeasurementHost).clock!!
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Same casts as onPageStarted, forwarded as a page-finished event.
     */
    override fun onPageFinished(jSONObject: JSONObject?, view: View?, obj: Any?) {
        val webView = view as WebView?
        val activity = obj as Activity?
        (delegate as ViewTracker).onPageFinished(jSONObject, webView, activity)
    }

    /**
     * Forwards with the Activity cast only, like onUrlChanged.
     */
    override fun onPageLoaded(jSONObject: JSONObject?, webView: WebView?, obj: Any?) {
        val activity = obj as Activity?
        (delegate as ViewTracker).onPageLoaded(jSONObject, webView, activity)
    }

    override fun onUrlChanged(jSONObject: JSONObject?, webView: WebView?, obj: Any?) {
        val activity = obj as Activity?
        (delegate as ViewTracker).onUrlChanged(jSONObject, webView, activity)
    }

    companion object {
        @JvmStatic
        fun backEventToMap(backEvent: BackEvent): HashMap<String, Any?> {
            val map = HashMap<String, Any?>(3)
            val touchX = backEvent.touchX
            val touchY = backEvent.touchY
            map["touchOffset"] =
                if (!touchX.isNaN() && !touchY.isNaN()) listOf(touchX, touchY) else null
            map["progress"] = backEvent.progress
            map["swipeEdge"] = backEvent.swipeEdge
            return map
        }

        @JvmStatic
        fun toDrmSession(request: DrmRequest): com.google.android.exoplayer2.drm.a_2 {
            TaggedCallback(7, false)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }

}
