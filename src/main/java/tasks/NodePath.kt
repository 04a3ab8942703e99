package tasks

import nodes.ChildKey

/** A path of child keys from the root of the data tree. */
data class NodePath(val keys: List<ChildKey>) {
    fun isEmpty(): Boolean = keys.isEmpty()

    fun front(): ChildKey = keys[0]

    fun popFront(): NodePath = if (keys.isEmpty()) this else NodePath(keys.subList(1, keys.size))

    companion object {
        @JvmField
        val EMPTY = NodePath(emptyList())
    }
}
