/*
 * Records whether it is connected, and the field is volatile so other threads see each update.
 */
package connectivity

class ConnectivityTracker {
    @Volatile @JvmField var connected = false

    fun setConnected(connected: Boolean) {
        this.connected = connected
    }
}
