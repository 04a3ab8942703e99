/*
 * Keys are immutable lists, so appendKey and child build new paths and leave the originals
 * unchanged.
 */
package database

import node.ChildName

class TreePath(@JvmField val keys: List<ChildName>) {
    constructor(name: ChildName) : this(listOf(name))

    fun appendKey(name: ChildName): TreePath = TreePath(keys + name)

    fun child(path: TreePath): TreePath = TreePath(keys + path.keys)
}
