package app.sync

// Raised events in the order they came.
class EventQueue {
    @JvmField
    val events = ArrayList<PendingEvent>()

    @Synchronized
    fun enqueue(event: PendingEvent) {
        events.add(event)
    }
}
