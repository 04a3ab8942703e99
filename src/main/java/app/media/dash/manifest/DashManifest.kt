package app.media.dash.manifest

import android.net.Uri
import app.cache.Descriptor

// A DASH manifest: its periods, whether it is live, when it was published, where it moved and its UTC timing.
class DashManifest(
    @JvmField val periods: List<Period>,
    @JvmField val dynamic: Boolean,
    @JvmField val publishTimeMs: Long,
    @JvmField val location: Uri?,
    @JvmField val utcTiming: Descriptor?
) {
    fun getPeriod(index: Int): Period = periods[index]
}
