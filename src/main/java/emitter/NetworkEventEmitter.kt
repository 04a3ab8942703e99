package emitter

import android.os.Handler

/** Tells on its handler's thread whether a network is available. */
class NetworkEventEmitter(@JvmField val handler: Handler) {
    @JvmField var available = false
}
