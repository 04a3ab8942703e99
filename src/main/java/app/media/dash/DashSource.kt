package app.media.dash

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.media.dash.manifest.DashManifest
import app.media.source.EventDispatcher
import app.media.upstream.LoadErrorPolicy
import app.media.upstream.LoadRunner
import app.media.upstream.StatsDataSource
import java.io.IOException

class DashSource(@JvmField val eventDispatcher: EventDispatcher, @JvmField val loadErrorPolicy: LoadErrorPolicy?) {
    @JvmField
    var timeOffsetMs: Long = -9223372036854775807L

    // How often the manifest was processed, and whether the last pass scanned for UTC timing.
    @JvmField
    var manifestPasses: Int = 0

    @JvmField
    var scannedForUtcTiming: Boolean = false

    @JvmField
    var manifest: DashManifest? = null

    @JvmField
    var manifestUri: Uri? = null

    @JvmField
    val uriLock = Any()

    @JvmField
    var loadPending: Boolean = false

    @JvmField
    var loadStartMs: Long = 0

    @JvmField
    var loadEndMs: Long = 0

    @JvmField
    var expiredPublishTimeUs: Long = -9223372036854775807L

    @JvmField
    var staleReloadAttempt: Int = 0

    @JvmField
    var firstPeriodId: Int = 0

    @JvmField
    var fatalError: IOException? = null

    @JvmField
    val dataSource = StatsDataSource()

    @JvmField
    val loader = LoadRunner()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    // Reloads the manifest; set by the player that plays the source.
    lateinit var refreshRunnable: Runnable

    fun processManifest(scanForUtcTimingElement: Boolean) {
        manifestPasses++
        scannedForUtcTiming = scanForUtcTimingElement
    }

    // With no NTP time to hand, the device clock is taken as the server's.
    fun loadNtpOffset() {
        timeOffsetMs = 0
        processManifest(true)
    }
}
