/*
 * Opens a spec's URI as a URL stream and remembers that URI as the last one.
 */
package app.media.upstream

import android.net.Uri
import java.io.InputStream
import java.net.URL

class StatsDataSource {
    @JvmField
    var lastUri: Uri? = null

    fun open(spec: DataSpec): InputStream {
        lastUri = spec.uri
        return URL(spec.uri.toString()).openStream()
    }
}
