package store

/** The values a store holds once loaded. */
class StoreScope {
    @JvmField val values = HashMap<String, Any?>()
}
