/*
 * The single shared TreeNode with no value and no children.
 */
package node

class EmptyTreeNode private constructor() : TreeNode(null) {
    companion object {
        @JvmField
        val INSTANCE = EmptyTreeNode()
    }
}
