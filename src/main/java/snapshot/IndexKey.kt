package snapshot

/** The child path a query's children are ordered by. */
data class IndexKey(@JvmField val path: String)
