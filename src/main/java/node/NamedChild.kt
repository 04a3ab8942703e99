/*
 * Pairs a child's name with its TreeNode, as TreeNode's iterator yields them.
 */
package node

class NamedChild(@JvmField val name: ChildName, @JvmField val node: TreeNode)
