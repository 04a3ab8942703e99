/*
 * Wraps a single untyped `target`, chosen by the constructor, and each method casts it to the type
 * that method needs. Request methods read it as `RequestType`, fetch the `AdRequestManager` from
 * `SdkComponentHolder` and hand a task to `Blocking`. The visibility check reads it as `c0_2`, and
 * `setTracked` reads it as a mutable set. The service accessors read it as `ServiceHost`, and the
 * display callbacks read it as `DataHolder`. A caller must build the object with the constructor
 * that matches the methods it will call, because a wrong type fails the cast at call time.
 */
package ads.operation

import state.StateHolder

import app.ads.bridge.DataHolder
import app.ads.bridge.Listener

import ads_mobile_sdk.AdRequestManager
import ads_mobile_sdk.BlockingContext
import ads_mobile_sdk.CheckAdRequestTask
import ads_mobile_sdk.FetchResponseTask
import ads_mobile_sdk.FiveAdLoader
import ads_mobile_sdk.GetVersionTask
import ads_mobile_sdk.HasFeatureTask
import ads_mobile_sdk.RequestType
import ads_mobile_sdk.SdkComponentHolder
import ads_mobile_sdk.SdkComponent
import ads_mobile_sdk.SubmitAdTask

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.c0_2

import app.ads.VersionInfo

import app.ads.ServiceState as DisplayCallback

import com.google.android.gms.common.internal.D_2

import coroutines.Blocking

import java.util.Collections
import java.util.IdentityHashMap

import logging.InnerLogger

import response.AdResponse

import service.CallScope
import service.CompletionWrapper
import service.Database
import service.HandlerRef
import service.ServiceHost
import service.Settings

/**
 * Holds a single target object; each member reads it as the type it expects.
 */
abstract class BaseAdOperation : DisplayCallback, CallScope {
    /**
     * Public and reassignable. Every method reads this field afresh on each call, so replacing it
     * changes the behaviour of later calls.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(host: ServiceHost) {
        D_2.h(host)
        target = host
    }

    /**
     * Kind 4 creates an identity-based set, which `setTracked` expects, so members are matched by
     * reference and not by `equals`. Every other kind stores a `StateHolder`.
     */
    constructor(kind: Int) {
        target = when (kind) {
            4 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> StateHolder()
        }
    }

    constructor(operation: c0_2) {
        target = operation
    }

    /**
     * Leaves `target` null. Methods that cast to a nullable type still run, but
     * `getRequestParameters`, `isVisibilityMatching`, `setTracked` and the `ServiceHost` and
     * `DataHolder` methods throw.
     */
    constructor()

    /**
     * Waits for the result of `CheckAdRequestTask` through `Blocking.runWith` and casts it to
     * `Boolean`.
     */
    open fun checkAdRequest(key: String?): Boolean {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType?
        return Blocking.runWith(BlockingContext(), CheckAdRequestTask(requestType, manager, key, null)) as Boolean
    }

    /**
     * Uses the same loader class as `getRequestParameters` but with argument 7 instead of 4, and
     * discards any result.
     */
    open fun refresh() {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType?
        Blocking.run(FiveAdLoader(manager, requestType, null, 7))
    }

    open fun fetchResponse(key: String?): AdResponse? {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType?
        return Blocking.runWith(BlockingContext(), FetchResponseTask(requestType, manager, key, null)) as AdResponse?
    }

    /**
     * Unlike its siblings, this method casts `target` to a non-null `RequestType`, so a null
     * target throws here.
     */
    open fun getRequestParameters(): Map<*, *>? {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType
        return Blocking.runWith(BlockingContext(), FiveAdLoader(manager, requestType, null, 4)) as Map<*, *>?
    }

    open fun getName(): String? {
        return target as String?
    }

    /**
     * Casting the result to `Number` before calling `toInt()` accepts any numeric result type. A
     * `Long` result, for example, is truncated to `Int`.
     */
    open fun getVersion(key: String?): Int {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType?
        return (Blocking.runWith(BlockingContext(), GetVersionTask(requestType, manager, key, null)) as Number).toInt()
    }

    open fun hasFeature(key: String?): Boolean {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType?
        return Blocking.runWith(BlockingContext(), HasFeatureTask(requestType, manager, key, null)) as Boolean
    }

    /**
     * Maps the current visibility of the operation's view to a state code
     * and compares it with the operation's final state.
     */
    open fun isVisibilityMatching(): Boolean {
        val operation = target as c0_2
        val view: View? = operation.c.F
        val state: Int
        if (view != null) {
            // A view that is `VISIBLE` but fully transparent is coded 4, the same as `INVISIBLE`.
            state = if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                4
            } else {
                when (val visibility = view.visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> throw IllegalArgumentException("Unknown visibility $visibility")
                }
            }
        } else {
            // A missing view is coded 0.
            state = 0
        }
        val finalState = operation.a
        // States match when they are equal, or when neither is 2 (visible). For example, state 3
        // with final state 4 gives true, and state 2 with final state 4 gives false.
        return state == finalState || state != 2 && finalState != 2
    }

    open fun submitAd(reason: String?, response: AdResponse?, parent: ParentInfo?): Boolean {
        val manager = (SdkComponentHolder.a() as SdkComponent).adRequestManager.get() as AdRequestManager
        val requestType = target as RequestType?
        return Blocking.runWith(
            BlockingContext(),
            SubmitAdTask(response, requestType, manager, reason, parent, null)
        ) as Boolean
    }

    /**
     * Fires hooks only on transitions, judged by the size taken before the change. Adding to an
     * empty set calls `onFirstAdded`. Removing the only member calls `onLastRemoved`. Adding a
     * present item, or removing an absent one, calls neither.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> setTracked(item: T, tracked: Boolean) {
        val items = target as MutableSet<Any?>
        val size = items.size
        if (tracked) {
            items.add(item)
            if (size == 0) {
                onFirstAdded()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastRemoved()
        }
    }

    /**
     * Checks the reference with `ensureCreated` before returning it. `getSession` follows the same
     * pattern.
     */
    open fun getHandlerRef(): HandlerRef {
        val handlerRef = (target as ServiceHost).handlerRef
        ServiceHost.ensureCreated(handlerRef)
        return handlerRef
    }

    /**
     * This callback and the two that follow forward the bundle unchanged to the `DataHolder`
     * target.
     */
    override fun onDismissed(bundle: Bundle?) {
        (target as DataHolder).onDismissed(bundle)
    }

    override fun onError(bundle: Bundle?) {
        (target as DataHolder).onError(bundle)
    }

    override fun onShown(bundle: Bundle?) {
        (target as DataHolder).onShown(bundle)
    }

    open fun getSession(): CompletionWrapper {
        val session = (target as ServiceHost).session
        ServiceHost.ensureCreated(session)
        return session
    }

    /**
     * Runs the same `ensureInitialized` check as `getDatabase` before closing.
     */
    open fun closeChannel() {
        val database = (target as ServiceHost).database
        ServiceHost.ensureInitialized(database)
        database.close()
    }

    /**
     * Returns the context without any check, unlike `getSettings` and `getDatabase`.
     */
    override fun getContext(): Context {
        return (target as ServiceHost).context
    }

    override fun getInnerLogger(): InnerLogger {
        return (target as ServiceHost).innerLogger
    }

    override fun getVersionInfo(): VersionInfo {
        return (target as ServiceHost).versionInfo
    }

    override fun getSettings(): Settings {
        val settings = (target as ServiceHost).settings
        ServiceHost.ensureInitialized(settings)
        return settings
    }

    override fun getDatabase(): Database {
        val database = (target as ServiceHost).database
        ServiceHost.ensureInitialized(database)
        return database
    }

    /**
     * Called by `setTracked` when the set goes from empty to one member.
     */
    abstract fun onFirstAdded()

    /**
     * Called by `setTracked` when removing an item leaves the set empty.
     */
    abstract fun onLastRemoved()

    abstract fun onUpdate(score: Int, hour: Long, isEgSignal: Boolean)

    abstract fun handleEvent(event: Listener): Boolean
}
