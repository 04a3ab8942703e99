/*
 * Defers one load callback: run reads the listener only when it executes, then passes target's
 * window index and period key together with the load info and media info.
 */
package playback

import android.util.Pair
import app.cache.SecureFileStore
import app.media.source.LoadInfo
import source.MediaInfo
import source.PeriodKey

// kind 0: load started, 1: completed, 2: canceled; told to the listener of the store's PlaybackSources.
class LoadEventTask(
    private val store: SecureFileStore,
    private val target: Pair<Int, PeriodKey?>,
    private val info: LoadInfo,
    private val media: MediaInfo,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        val listener = (store.secondary as PlaybackSources).listener
        // Any kind other than 0 or 1, including negative values, is reported as loadCanceled.
        when (kind) {
            0 -> listener.loadStarted(target.first, target.second, info, media)
            1 -> listener.loadCompleted(target.first, target.second, info, media)
            else -> listener.loadCanceled(target.first, target.second, info, media)
        }
    }
}
