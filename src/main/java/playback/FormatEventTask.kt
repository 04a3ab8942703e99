/*
 * A Runnable that, when run, takes the listener from the store's PlaybackSources and reports one
 * format event with target's window index, its period key and the media info.
 */
package playback

import android.util.Pair
import app.cache.SecureFileStore
import source.MediaInfo
import source.PeriodKey

// kind 0: upstream discarded, 1: format changed.
class FormatEventTask(
    private val store: SecureFileStore,
    private val target: Pair<Int, PeriodKey?>,
    private val media: MediaInfo,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        val listener = (store.secondary as PlaybackSources).listener
        // Any kind other than 0 is reported as a format change.
        if (kind == 0) {
            listener.upstreamDiscarded(target.first, target.second, media)
        } else {
            listener.formatChanged(target.first, target.second, media)
        }
    }
}
