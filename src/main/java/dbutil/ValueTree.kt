package dbutil

import node.ChildName

// A tree that holds a value at some of its paths.
class ValueTree(@JvmField val value: Any?, private val map: Map<ChildName, ValueTree>) {
    val children: Iterable<Map.Entry<ChildName, ValueTree>>
        get() = map.entries

    fun child(name: ChildName): ValueTree? = map[name]

    fun isEmpty(): Boolean = value == null && map.isEmpty()
}
