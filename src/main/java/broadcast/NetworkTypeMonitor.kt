package broadcast

/** Holds the latest network type code that the connectivity receiver worked out. */
class NetworkTypeMonitor {
    @Volatile
    @JvmField
    var networkType = 0

    companion object {
        @JvmStatic
        fun updateNetworkType(ref: NetworkTypeMonitor, networkType: Int) {
            ref.networkType = networkType
        }
    }
}
