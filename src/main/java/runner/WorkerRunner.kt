package runner

import work.WorkState
import workdb.DependencyDaoImpl
import workdb.SpecDaoImpl
import workdb.WorkDatabase

class WorkSpec(val id: String, val workerName: String, val intervalMillis: Long, var interrupted: Boolean?) {
    fun isRepeating(): Boolean = intervalMillis != 0L
}

/** Runs one work spec and keeps its rows in the database up to date. */
class WorkerRunner(@JvmField val workSpec: WorkSpec, @JvmField val database: WorkDatabase) {
    @JvmField
    val workSpecId = workSpec.id

    @JvmField
    val specDao = SpecDaoImpl(database)

    @JvmField
    val dependencyDao = DependencyDaoImpl(database)

    @JvmField
    val workDescription = "Work [ id=${workSpec.id}, tags={ ${workSpec.workerName} } ]"

    /** Back to ENQUEUED, to run again at once, keeping why it stopped. */
    fun reschedule(stopReason: Int) {
        specDao.setState(WorkState.ENQUEUED, workSpecId)
        specDao.setLastEnqueueTime(System.currentTimeMillis(), workSpecId)
        specDao.setScheduleTime(-1L, workSpecId)
        specDao.setStopReason(stopReason, workSpecId)
    }

    /** Repeating work starts its next period. */
    fun rescheduleRepeating() {
        specDao.setState(WorkState.ENQUEUED, workSpecId)
        specDao.setLastEnqueueTime(System.currentTimeMillis(), workSpecId)
        specDao.setScheduleTime(-1L, workSpecId)
    }

    /** The spec and all work that waits on it fail; the spec keeps the result as its output. */
    fun markFailed(result: Any?) {
        val ids = ArrayDeque(listOf(workSpecId))
        while (ids.isNotEmpty()) {
            val id = ids.removeFirst()
            if (specDao.getState(id) != WorkState.CANCELLED) {
                specDao.setState(WorkState.FAILED, id)
            }
            ids.addAll(dependencyDao.getDependents(id))
        }
        database.specs[workSpecId]?.output = result
    }
}
