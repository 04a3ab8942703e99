package persistence

import model.DocumentKey
import mutation.Overlay

/** The latest local write to each document. */
class OverlayCache {
    @JvmField
    val overlays = HashMap<DocumentKey, Overlay>()

    fun getOverlay(key: DocumentKey): Overlay? = overlays[key]
}
