/*
 * withValue rebuilds only the nodes along the path and shares every other subtree with the old
 * tree.
 */
package tasks

import nodes.ChildKey

/** An immutable tree with an optional value at each path. */
class PathTree(@JvmField val value: Any?, private val children: Map<ChildKey, PathTree>) {
    /**
     * A node with neither a value nor children counts as empty; withValue does not prune such
     * nodes.
     */
    fun isEmpty(): Boolean = value == null && children.isEmpty()

    /**
     * A missing child reads as EMPTY, so walks and writes never meet null.
     */
    fun child(key: ChildKey): PathTree = children[key] ?: EMPTY

    fun valueAt(path: NodePath): Any? = if (path.isEmpty()) value else child(path.front()).valueAt(path.popFront())

    fun withValue(path: NodePath, newValue: Any?): PathTree =
        if (path.isEmpty()) {
            PathTree(newValue, children)
        } else {
            PathTree(value, children + (path.front() to child(path.front()).withValue(path.popFront(), newValue)))
        }

    companion object {
        @JvmField
        val EMPTY = PathTree(null, emptyMap())
    }
}
