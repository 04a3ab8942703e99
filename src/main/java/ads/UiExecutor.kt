/*
 * post queues a runnable on the main thread's looper, and it can be called from any thread.
 */
package ads

import android.os.Handler
import android.os.Looper

object UiExecutor {
    @JvmStatic
    fun post(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
