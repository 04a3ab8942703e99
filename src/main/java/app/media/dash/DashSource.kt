package app.media.dash

import app.media.source.EventDispatcher

class DashSource(@JvmField val eventDispatcher: EventDispatcher, @JvmField val loadErrorPolicy: Any?) {
    @JvmField
    var timeOffsetMs: Long = -9223372036854775807L

    // How often the manifest was processed, and whether the last pass scanned for UTC timing.
    @JvmField
    var manifestPasses: Int = 0

    @JvmField
    var scannedForUtcTiming: Boolean = false

    fun processManifest(scanForUtcTimingElement: Boolean) {
        manifestPasses++
        scannedForUtcTiming = scanForUtcTimingElement
    }
}
