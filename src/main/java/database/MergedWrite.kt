/*
 * Reads pending overwrites held in a tree: completeNodeAt finds a node fully set at or above a
 * path, subWrite narrows the tree to a path, and applyTo lays the writes over a node.
 */
package database

import dbutil.ValueTree
import node.TreeNode

// User writes not yet confirmed by the server, as a tree of nodes that overwrite the paths they sit at.
class MergedWrite(@JvmField val tree: ValueTree) {
    fun completeNodeAt(path: TreePath): TreeNode? {
        var current: ValueTree? = tree
        for ((depth, key) in path.keys.withIndex()) {
            val written = current!!.value as TreeNode?
            if (written != null) {
                // A write above the target covers it, so for path a/b/c with a write at a, this
                // returns that write's child at b/c.
                return written.childAt(TreePath(path.keys.subList(depth, path.keys.size)))
            }
            current = current.child(key) ?: return null
        }
        return current!!.value as TreeNode?
    }

    fun subWrite(path: TreePath): MergedWrite {
        val complete = completeNodeAt(path)
        if (complete != null) {
            return MergedWrite(ValueTree(complete, emptyMap()))
        }
        var current = tree
        for (key in path.keys) {
            current = current.child(key) ?: return MergedWrite(ValueTree(null, emptyMap()))
        }
        return MergedWrite(current)
    }

    fun applyTo(node: TreeNode): TreeNode = apply(tree, node)

    private fun apply(write: ValueTree, node: TreeNode): TreeNode {
        val written = write.value as TreeNode?
        if (written != null) {
            return written
        }
        var result = node
        for ((name, child) in write.children) {
            result = result.withChild(name, apply(child, result.immediateChild(name)))
        }
        return result
    }
}
