package analytics

/** A switch of the analytics runtime with its value when nothing overrides it. */
class AnalyticsFlags(val name: String, val defaultValue: Boolean) {
    companion object {
        @JvmField
        val TRIGGERS_NOTIFICATION = AnalyticsFlags("triggers_notification", true)

        @JvmField
        val BATCHES_NOTIFICATION = AnalyticsFlags("batches_notification", true)
    }
}
