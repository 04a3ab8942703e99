/*
 * A Runnable that reports one load failure, with its error and canceled flag, to the listener in
 * the store's PlaybackSources; if store.secondary is not a PlaybackSources, run throws
 * ClassCastException.
 */
package playback

import android.util.Pair
import app.cache.SecureFileStore
import app.media.source.LoadInfo
import java.io.IOException
import source.MediaInfo
import source.PeriodKey

class LoadErrorTask(
    private val store: SecureFileStore,
    private val target: Pair<Int, PeriodKey?>,
    private val info: LoadInfo,
    private val media: MediaInfo,
    private val error: IOException,
    private val canceled: Boolean,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        (store.secondary as PlaybackSources).listener.loadFailed(target.first, target.second, info, media, error, canceled)
    }
}
