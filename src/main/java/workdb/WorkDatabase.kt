package workdb

import work.WorkState

/** The work tables, kept in memory: one row a spec, and each spec's progress. */
class WorkDatabase {
    class SpecRow(@JvmField var state: WorkState, @JvmField val prerequisites: List<String>) {
        @JvmField var output: Any? = null
        @JvmField var lastEnqueueTime = 0L
        @JvmField var stopReason = 0
        @JvmField var scheduleTime = 0L
    }

    @JvmField
    val specs = HashMap<String, SpecRow>()

    @JvmField
    val progress = HashMap<String, Any?>()

    fun workProgressDao(): ProgressDaoImpl = ProgressDaoImpl(this)
}
