package workdb

class DependencyDaoImpl(@JvmField val database: WorkDatabase) {
    /** The specs that wait on id. */
    fun getDependents(id: String): List<String> =
        database.specs.filterValues { id in it.prerequisites }.keys.toList()
}
