package measurement

import android.os.Bundle

class EventLogger(@JvmField val host: Any?) {
    // Each logged event: origin, name, params and time.
    @JvmField
    val logged = ArrayList<Array<Any?>>()

    fun logEvent(origin: String, name: String, params: Bundle?, z: Boolean, z2: Boolean, timestampMs: Long) {
        logged.add(arrayOf(origin, name, params, timestampMs))
    }
}
