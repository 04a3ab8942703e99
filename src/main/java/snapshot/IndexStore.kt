package snapshot

/** The children of a location as an index has them. */
class IndexStore(@JvmField val tree: KeyedTree)
