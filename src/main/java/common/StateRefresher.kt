package common

import java.util.concurrent.Callable

/** Re-reads its state from the source each time refresh runs. */
class StateRefresher(private val source: Callable<Any?>) {
    @Volatile
    @JvmField
    var state: Any? = null

    companion object {
        @JvmStatic
        fun refresh(refresher: StateRefresher, reason: Any?) {
            refresher.state = refresher.source.call()
        }
    }
}
