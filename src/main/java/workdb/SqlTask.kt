package workdb

import work.WorkState

/** A statement on spec id: kind 5 deletes its progress, kind 1 asks whether all its prerequisites succeeded. */
class SqlTask(val id: String, val kind: Int) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? =
        when (kind) {
            1 -> database.specs[id]!!.prerequisites.all { database.specs[it]?.state == WorkState.SUCCEEDED }
            else -> database.progress.remove(id)
        }
}
