package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The ad load launcher: starts each load job in the SDK's scope and keeps the jobs in b. */
class LoadLauncher(private val scope: CoroutineScope) {
    @JvmField
    val b = ArrayList<F3.LoadJob>()

    @Suppress("UNCHECKED_CAST")
    fun a(job: F3.LoadJob) {
        b.add(job)
        scope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }
}
