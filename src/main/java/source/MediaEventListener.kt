/*
 * Callbacks for a media source's loads: started, completed, canceled, or failed with an
 * IOException and a flag, plus format changes and upstream discards.
 */
package source

import app.media.source.LoadInfo
import java.io.IOException

interface MediaEventListener {
    fun loadStarted(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo)

    fun loadCompleted(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo)

    fun loadCanceled(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo)

    fun loadFailed(i: Int, c: PeriodKey?, t: LoadInfo, y: MediaInfo, iOException: IOException, z: Boolean)

    fun formatChanged(i: Int, c: PeriodKey?, y: MediaInfo)

    fun upstreamDiscarded(i: Int, c: PeriodKey?, y: MediaInfo)
}
