package nodes

/** A node of the data tree: a leaf value or named children. */
open class Node(@JvmField val value: Any?, @JvmField val children: Map<ChildKey, Node>) {
    fun child(key: ChildKey): Node = children[key] ?: EmptyNode.INSTANCE
}
