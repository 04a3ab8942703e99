package snapshot

object KeyRef {
    /** Children ordered by their own key. */
    @JvmField
    val DEFAULT = IndexKey(".key")
}
