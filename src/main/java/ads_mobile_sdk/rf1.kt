package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The ad load launcher: starts each load job in the SDK's scope and keeps the jobs in b. */
class rf1(private val scope: CoroutineScope) {
    @JvmField
    val b = ArrayList<F3.l_2>()

    @Suppress("UNCHECKED_CAST")
    fun a(job: F3.l_2) {
        b.add(job)
        scope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }
}
