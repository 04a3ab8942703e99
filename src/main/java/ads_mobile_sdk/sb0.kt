package ads_mobile_sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

// The SDK's component: u gives its background scope.
class sb0 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val u = Supplier<Any> { scope }

    // The UI context, the load launcher and the providers that the ad format graphs are built from.
    @JvmField
    val w = Supplier<Any> { Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher() }

    private val launcher by lazy { rf1(scope) }

    @JvmField
    val T2 = Supplier<Any> { launcher }

    private val requestManager = AdRequestManager()

    @JvmField
    val adRequestManager = Supplier<Any> { requestManager }

    @JvmField
    val c = Graph(u)

    class Graph(@JvmField val u: Supplier<*>) {
        @JvmField val v0: Supplier<*> = ob1.a(null)
        @JvmField val g1: Supplier<*> = ob1.a(null)
        @JvmField val h: Supplier<*> = ob1.a(null)
        @JvmField val a3: Supplier<*> = ob1.a(null)
        @JvmField val t: Supplier<*> = ob1.a(null)
        @JvmField val G: Supplier<*> = ob1.a(null)
        @JvmField val d_3: Supplier<*> = ob1.a(null)
        @JvmField val b3: Supplier<*> = ob1.a(null)
        @JvmField val f3: Supplier<*> = ob1.a(null)
        @JvmField val e3: Supplier<*> = ob1.a(null)
    }
}
