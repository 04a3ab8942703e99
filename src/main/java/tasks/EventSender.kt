package tasks

/** Keeps each batch it is given, in order. */
class EventSender {
    @JvmField
    val sent = ArrayList<Any?>()

    @Synchronized
    fun send(batch: Any?) {
        sent.add(batch)
    }

    companion object {
        @JvmStatic
        fun create(name: String?, value: String?): Map<String, String?> = mapOf("name" to name, "value" to value)
    }
}
