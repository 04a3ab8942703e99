package dbutil

import workdb.WorkDatabase

object Transactions {
    /** Runs task on the database, holding it so no other task runs between. */
    @JvmStatic
    fun perform(database: WorkDatabase, readOnly: Boolean, inTransaction: Boolean, task: (WorkDatabase) -> Any?): Any? =
        synchronized(database) { task(database) }
}
