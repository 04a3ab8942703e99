package model

/** When a document was read, in microseconds; NONE is no read. */
data class SnapshotVersion(val micros: Long) : Comparable<SnapshotVersion> {
    override fun compareTo(other: SnapshotVersion): Int = micros.compareTo(other.micros)

    companion object {
        @JvmField
        val NONE = SnapshotVersion(0)
    }
}
