/*
 * Pairs a LoopHandler with the MediaEventListener that the playback tasks report to.
 */
package playback

import source.MediaEventListener
import util.LoopHandler

class PlaybackSources(@JvmField val handler: LoopHandler, @JvmField val listener: MediaEventListener)
