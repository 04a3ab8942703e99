package views

import nodes.IndexedNode

/** A cached node: complete when it holds all data of its location, filtered when a query limited it. */
class CacheNode(@JvmField val indexed: IndexedNode, @JvmField val complete: Boolean, @JvmField val filtered: Boolean)
