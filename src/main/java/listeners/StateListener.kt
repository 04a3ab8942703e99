package listeners

/** Counts the broadcasts it was told of. */
class StateListener {
    @Volatile
    @JvmField
    var broadcasts = 0

    fun onBroadcast() {
        broadcasts++
    }
}
