package emitter

/** Event 0 marks a network available, event 1 its loss. */
class NetworkEventTask(@JvmField val emitter: NetworkEventEmitter, @JvmField val event: Int) : Runnable {
    override fun run() {
        emitter.available = event == 0
    }
}
