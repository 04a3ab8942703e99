package tasks

import common.ListenerHandle
import nodes.IndexedNode
import nodes.Node
import views.CacheNode
import views.QueryParams
import views.QuerySpec

/** The views listened at one path, one for each set of query parameters. */
class PointNode(@JvmField val storage: Any?) {
    private val views = HashMap<QueryParams, PointView>()

    /** The node at path below this point, from the first view whose cache is complete. */
    fun completeNode(path: NodePath): Node? {
        for (view in views.values) {
            if (view.cache.complete) {
                var node = view.cache.indexed.node
                var rest = path
                while (!rest.isEmpty()) {
                    node = node.child(rest.front())
                    rest = rest.popFront()
                }
                return node
            }
        }
        return null
    }

    fun hasComplete(): Boolean = views.values.any { it.cache.complete }

    fun attachView(spec: QuerySpec, handle: ListenerHandle, cache: CacheNode): Attached {
        val view = views.getOrPut(spec.params) { PointView(spec, cache) }
        view.handles.add(handle)
        return Attached(view)
    }

    class Attached(@JvmField val view: PointView)

    class PointView(@JvmField val spec: QuerySpec, @JvmField val cache: CacheNode) {
        @JvmField
        val handles = ArrayList<ListenerHandle>()

        /** A complete cache is raised at once as the listener's first value; otherwise nothing yet. */
        fun initialEvents(): List<IndexedNode> = if (cache.complete) listOf(cache.indexed) else emptyList()
    }
}
