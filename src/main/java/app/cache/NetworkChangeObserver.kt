package app.cache

/** Counts the network changes it is told of. */
class NetworkChangeObserver {
    @JvmField var changes = 0

    companion object {
        @JvmStatic
        fun notifyChanged(observer: NetworkChangeObserver, network: Any?) {
            synchronized(observer) { observer.changes++ }
        }
    }
}
