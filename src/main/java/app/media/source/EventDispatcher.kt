/*
 * Each load callback becomes one short text line holding only the data type and, for errors, the
 * message and cancel flag; the other arguments are accepted but not kept.
 */
package app.media.source

import java.io.IOException

// Keeps the load events reported for a source, in order.
class EventDispatcher {
    @JvmField
    val reported = ArrayList<String>()

    fun loadStarted(
        info: LoadInfo, dataType: Int, trackType: Int, format: Any?, reason: Int, data: Any?,
        startMs: Long, endMs: Long
    ) {
        reported.add("started $dataType")
    }

    fun loadCompleted(
        info: LoadInfo, dataType: Int, trackType: Int, format: Any?, reason: Int, data: Any?,
        startMs: Long, endMs: Long
    ) {
        reported.add("completed $dataType")
    }

    fun loadCanceled(
        info: LoadInfo, dataType: Int, trackType: Int, format: Any?, reason: Int, data: Any?,
        startMs: Long, endMs: Long
    ) {
        reported.add("canceled $dataType")
    }

    /**
     * A null message shows as the word null in the entry.
     */
    fun loadError(info: LoadInfo, dataType: Int, error: IOException, wasCanceled: Boolean) {
        reported.add("error $dataType ${error.message} $wasCanceled")
    }
}
