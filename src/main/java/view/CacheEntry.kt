package view

import node.ChildName
import node.IndexedTree

// A cached node; complete when it holds all of its data, filtered when a query trimmed it.
class CacheEntry(@JvmField val indexed: IndexedTree, @JvmField val complete: Boolean, @JvmField val filtered: Boolean) {
    fun isCompleteFor(name: ChildName): Boolean =
        (complete && !filtered) || !indexed.node.immediateChild(name).isEmpty()
}
