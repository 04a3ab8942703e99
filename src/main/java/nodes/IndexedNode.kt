package nodes

/** A node with the index that its query orders children by. */
class IndexedNode(@JvmField val node: Node, @JvmField val index: Any?)
