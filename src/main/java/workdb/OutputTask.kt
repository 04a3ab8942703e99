package workdb

/** Stores output as spec id's output. */
class OutputTask(val kind: Int, val output: Any?, val id: String) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? {
        database.specs[id]?.output = output
        return null
    }
}
