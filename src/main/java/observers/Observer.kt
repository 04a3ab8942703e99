package observers

import app.ads.bridge.DataHolder
import java.util.concurrent.atomic.AtomicReference

/** Told when a source's value is there. Kind 4 keeps it in the holder's reference. */
class Observer(@JvmField val target: Any?, @JvmField val kind: Int) {
    fun onAvailable(value: Any?) {
        ((target as DataHolder).secondary as AtomicReference<Any?>).set(value)
    }
}
