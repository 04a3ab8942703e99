/*
 * Reads and writes single fields of the rows in WorkDatabase.specs, looked up by spec id.
 */
package workdb

import work.WorkState

class SpecDaoImpl(@JvmField val database: WorkDatabase) {
    /**
     * An unknown id gives null, not an exception.
     */
    fun getState(id: String): WorkState? = database.specs[id]?.state

    fun setState(state: WorkState, id: String) {
        // Each setter does nothing for an unknown id and never creates a row.
        database.specs[id]?.state = state
    }

    fun setLastEnqueueTime(time: Long, id: String) {
        database.specs[id]?.lastEnqueueTime = time
    }

    fun setStopReason(stopReason: Int, id: String) {
        database.specs[id]?.stopReason = stopReason
    }

    fun setScheduleTime(time: Long, id: String) {
        database.specs[id]?.scheduleTime = time
    }
}
