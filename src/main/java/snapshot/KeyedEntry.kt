package snapshot

/** A child's node under an index path; entries with the same key and path are equal. */
class KeyedEntry(@JvmField val key: Any?, @JvmField val path: Any?) {
    @JvmField
    var value: Any? = null

    override fun equals(other: Any?): Boolean = other is KeyedEntry && other.key == key && other.path == path

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + (path?.hashCode() ?: 0)
}
