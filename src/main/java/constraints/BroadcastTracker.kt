package constraints

/** A constraint state fed by broadcasts; variant 0 tracks charging, 1 battery, others storage. */
open class BroadcastTracker(@JvmField val variant: Int) {
    @Volatile
    @JvmField
    var state: Boolean? = null

    fun setState(newState: Boolean) {
        state = newState
    }
}

object ChargingTracker {
    const val TAG = "ChargingTracker"
}

object BatteryTracker {
    const val TAG = "BatteryTracker"
}

object StorageTracker {
    const val TAG = "StorageTracker"
}
