/*
 * Wraps a TreeNode in one field and adds nothing else.
 */
package node

class IndexedTree(@JvmField val node: TreeNode)
