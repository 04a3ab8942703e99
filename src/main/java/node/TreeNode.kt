/*
 * Snapshot trees are changed by copying: lookups of absent children fall back to the shared empty
 * node, withChild builds a new node from a copy of the children map and leaves the receiver
 * untouched, and equality compares value and children.
 */
package node

import database.TreePath
import java.util.SortedMap
import java.util.TreeMap

// A snapshot node: a leaf value, or named children in key order.
open class TreeNode(@JvmField val value: Any?, private val children: SortedMap<ChildName, TreeNode>) : Iterable<NamedChild> {
    constructor(value: Any?) : this(value, TreeMap())

    fun isLeaf(): Boolean = value != null

    fun isEmpty(): Boolean = value == null && children.isEmpty()

    fun immediateChild(name: ChildName): TreeNode = children[name] ?: EmptyTreeNode.INSTANCE

    /**
     * An empty path returns this node; a missing key anywhere on the path yields the empty node
     * from then on.
     */
    fun childAt(path: TreePath): TreeNode {
        var node = this
        for (key in path.keys) {
            node = node.immediateChild(key)
        }
        return node
    }

    fun withChild(name: ChildName, node: TreeNode): TreeNode {
        val updated = TreeMap(children)
        // Storing an empty child removes its name, so empty subtrees are never kept; the result
        // has a null value, and with no children left it is the shared empty node.
        if (node.isEmpty()) {
            updated.remove(name)
        } else {
            updated[name] = node
        }
        return if (updated.isEmpty()) EmptyTreeNode.INSTANCE else TreeNode(null, updated)
    }

    override fun iterator(): Iterator<NamedChild> = children.map { NamedChild(it.key, it.value) }.iterator()

    override fun equals(other: Any?): Boolean =
        other is TreeNode && value == other.value && children == other.children

    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + children.hashCode()
}
