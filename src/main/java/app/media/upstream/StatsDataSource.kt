package app.media.upstream

import android.net.Uri

class StatsDataSource {
    @JvmField
    var lastUri: Uri? = null
}
