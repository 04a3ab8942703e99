package snapshot

/** The children of a location by key, in no index. */
class NodeSource(private val nodes: Map<Any?, Any?>) {
    fun getNode(key: Any?): Any? = nodes[key]
}
