/*
 * Wraps an Android Handler so callers can post a Runnable to it; post returns the Handler's own
 * result.
 */
package util

import android.os.Handler

class LoopHandler(private val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}
