/*
 * A single function object whose branch is picked by the kind fixed at construction, with target
 * as the captured value that branch works on. The branches range from closing connections and
 * registering listeners to rebuilding nested messages and cancelling requests. Casts are
 * unchecked, so a kind paired with the wrong target or argument type throws ClassCastException.
 */
package ads.mediation.flow

import ads_mobile_sdk.ai1
import ads_mobile_sdk.bh
import ads_mobile_sdk.bu1
import ads_mobile_sdk.PoolResponse
import ads_mobile_sdk.AdPool
import ads_mobile_sdk.es
import ads_mobile_sdk.AdResponseId
import ads_mobile_sdk.h1_2
import ads_mobile_sdk.AdResponseList
import ads_mobile_sdk.vk3
import ads_mobile_sdk.z42

import android.content.Intent

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

import app.ads.AdResponseListsBuilder
import app.ads.InitArgs
import app.ads.ResponseBuilder
import app.ads.ResponsesBuilder

import callbacks.AdEventCallback
import callbacks.AdStateCallback

import listeners.AdLifecycleListener
import listeners.AdLoadListener
import listeners.AdShowListener

import okhttp3.internal.connection.RealCall

import org.chromium.net.UrlRequest

class MultiCaseLambda(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val t = p as Throwable?
            val self = target as ViewEventInfo
            // A null throwable skips the FailedState update, but the connection is closed either
            // way.
            if (t != null) self.cache.update(FailedState(t))
            // Checking isInitialized avoids creating the lazy connection only to close it.
            if (self.connection.isInitialized()) self.connection.value.close()
            Unit
        }
        1 -> {
            val registry = (target as bh).b.j()
            // Registration holds the monitor of the object j() returns.
            synchronized(registry) { registry.a(p as AdLoadListener) }
        }
        2 -> {
            val registry = (target as bu1).b.j()
            synchronized(registry) { registry.a(p as AdShowListener) }
        }
        3 -> {
            val uri = p as String
            // Returns the parsed Intent, or logs and returns null for a malformed URI instead of
            // throwing.
            try { Intent.parseUri(uri, 0) } catch (e: Exception) {
                (target as es).b.a("Invalid intent Uri for canOpenIntents gmsg", e)
                null
            }
        }
        4 -> {
            val map = p as h1_2
            val m = map.n() as InitArgs
            m.getPoolsMap()
            m.prepareWrite()
            (m.message as h1_2).s().clear()
            m.prepareWrite()
            (m.message as h1_2).b(target as String)
            m.build() as h1_2
        }
        5 -> {
            val rebuilt = p as h1_2
            val g = target as AdResponseId
            val groupKey = g.b.name
            // When no pool is found under that name, or no list is found under g.c, the input is
            // returned unchanged.
            val group = rebuilt.u()[groupKey] as AdPool?
            if (group == null) rebuilt
            else {
                val listener = group.o()[g.c] as AdResponseList?
                if (listener == null) rebuilt
                else {
                    val m = rebuilt.n() as InitArgs
                    m.getPoolsMap()
                    val ad = group.n() as AdResponseListsBuilder
                    ad.getAdResponseListsMap()
                    val cb = listener.n() as ResponsesBuilder
                    // Every matching response in state 3 is replaced by a copy in state 2
                    cb.getResponsesList().forEachIndexed { i, item ->
                        val ads = item as PoolResponse
                        // For example, responses in states 3, 1, 3 with a matching q() become 2,
                        // 1, 2.
                        if (ads.q() == g.a && ads.r() == 3) {
                            cb.getResponsesList()
                            val builder = ads.n() as ResponseBuilder
                            builder.setState(2)
                            val updatedItem = builder.build() as PoolResponse
                            cb.prepareWrite()
                            (cb.message as AdResponseList).a(i, updatedItem)
                        }
                    }
                    // Levels are rebuilt from the inside out: the list goes back under g.c, and
                    // the pool goes back under the same name.
                    val updated = cb.build() as AdResponseList
                    ad.putAdResponseLists(g.c, updated)
                    m.putPools(groupKey, ad.build() as AdPool)
                    m.build() as h1_2
                }
            }
        }
        6 -> { (target as UrlRequest).cancel() }
        7 -> { (target as RealCall).cancel() }
        8 -> {
            (target as z42).c = vk3(p as UnifiedNativeAdMapper)
            // An assignment is not an expression in Kotlin, so Unit is returned explicitly.
            Unit
        }
        else -> {
            // Every kind outside 0 to 8 lands here; the listener must implement both callback
            // interfaces and is registered once for each under one lock.
            val listener = p as AdLifecycleListener
            val registry = (target as ai1).b.j()
            synchronized(registry) {
                registry.a(listener as AdEventCallback)
                registry.a(listener as AdStateCallback)
            }
        }
    }
}
