package tasks

/** Stamps each event with its session and number. */
class EventProcessor(@JvmField val session: String) {
    private var count = 0

    @Synchronized
    fun process(event: Map<String, String?>): Map<String, Any?> {
        count++
        return mapOf("session" to session, "number" to count, "event" to event)
    }
}
