package snapshot

/** A location's children with the index they are read through; the index store is loaded on first need. */
class IndexContext(@JvmField val key: IndexKey, @JvmField val nodeSource: NodeSource, private val loader: (() -> IndexStore)?) {
    @JvmField
    var store: IndexStore = EMPTY

    fun ensureLoaded() {
        if (store === EMPTY && loader != null) store = loader.invoke()
    }

    companion object {
        @JvmField
        val EMPTY = IndexStore(KeyedTree(emptyList()))
    }
}
