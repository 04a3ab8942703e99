/*
 * A load is posted to a handler on the caller's looper, after any delay, then run on a lazily made
 * single background thread; its outcome is posted back to that handler, where the callback's
 * action decides whether load runs again.
 */
package app.media.upstream

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.media.load.LoadErrorAction
import java.io.IOException
import java.util.concurrent.Executors

// Runs loads one at a time on its own thread and reports each to its callback on the starting thread's looper.
class LoadRunner {
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    fun startLoading(loadable: ParsingLoadable, callback: LoaderCallback, minRetryCount: Int) {
        // Needs a looper on the calling thread, else the !! throws; the first failure counts as
        // error 1.
        load(loadable, callback, Handler(Looper.myLooper()!!), 1, 0L)
    }

    private fun load(loadable: ParsingLoadable, callback: LoaderCallback, handler: Handler, errorCount: Int, delayMs: Long) {
        // Taken before the delay, so the reported duration includes the delay and any queueing.
        val startMs = SystemClock.elapsedRealtime()
        handler.postDelayed({
            executor.execute {
                val error = try {
                    loadable.load()
                    null
                } catch (e: IOException) {
                    e
                } catch (e: RuntimeException) {
                    // Runtime exceptions arrive wrapped in LoaderFailure, so the callback only
                    // ever sees IOExceptions.
                    LoaderFailure(e)
                }
                handler.post {
                    val nowMs = SystemClock.elapsedRealtime()
                    if (error == null) {
                        callback.onLoadCompleted(loadable, nowMs, nowMs - startMs)
                    } else {
                        val action = callback.onLoadError(loadable, error, errorCount)
                        if (action.isRetry()) {
                            // A third failure reports errorCount 3; the repeat waits retryDelayMs
                            // before running.
                            load(loadable, callback, handler, errorCount + 1, action.retryDelayMs)
                        }
                    }
                }
            }
        }, delayMs)
    }

    companion object {
        /**
         * Type 2 is not a retry type, so this action ends the load.
         */
        @JvmField
        val DONT_RETRY = LoadErrorAction(2, -9223372036854775807L)
    }
}
