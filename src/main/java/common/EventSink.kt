package common

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the events that broadcasts emit, in order, for its readers. */
class EventSink {
    @JvmField
    val events = CopyOnWriteArrayList<Any?>()

    fun emit(event: Any?) {
        events.add(event)
    }
}
