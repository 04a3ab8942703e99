/*
 * Holds the SDK's shared objects and hands each one out through a Supplier: one background scope
 * on the default dispatcher, a dispatcher that posts to the main thread, one load launcher and one
 * request manager, plus a Graph of providers.
 */
package ads_mobile_sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

// The SDK's component.
class SdkComponent {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope's other jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Returns the same scope on every call, so all users share its lifetime.
     */
    @JvmField
    val backgroundScope = Supplier<Any> { scope }

    // The UI context, the load launcher and the providers that the ad format graphs are built from.
    @JvmField
    val uiContext = Supplier<Any> { Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher() }

    /**
     * Lazy, so the launcher is created on the first get of loadLauncher and then reused.
     */
    private val launcher by lazy { LoadLauncher(scope) }

    @JvmField
    val loadLauncher = Supplier<Any> { launcher }

    private val requestManager = AdRequestManager()

    @JvmField
    val adRequestManager = Supplier<Any> { requestManager }

    @JvmField
    val c = Graph(backgroundScope)

    class Graph(@JvmField val u: Supplier<*>) {
        @JvmField val v0: Supplier<*> = InstanceFactory.a(null)
        @JvmField val g1: Supplier<*> = InstanceFactory.a(null)
        @JvmField val h: Supplier<*> = InstanceFactory.a(null)
        @JvmField val a3: Supplier<*> = InstanceFactory.a(null)
        @JvmField val t: Supplier<*> = InstanceFactory.a(null)
        @JvmField val G: Supplier<*> = InstanceFactory.a(null)
        @JvmField val d_3: Supplier<*> = InstanceFactory.a(null)
        @JvmField val b3: Supplier<*> = InstanceFactory.a(null)
        @JvmField val f3: Supplier<*> = InstanceFactory.a(null)
        @JvmField val e3: Supplier<*> = InstanceFactory.a(null)
    }
}
