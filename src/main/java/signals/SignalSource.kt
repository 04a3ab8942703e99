package signals

import java.util.concurrent.Callable

/** One signal: its value read when signals are collected. */
class SignalSource(val key: String, private val read: Callable<Any?>) {
    fun collect(map: MutableMap<String, Any?>) {
        map[key] = read.call()
    }
}
