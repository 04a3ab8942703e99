package model

/** A place in the read order of documents: by read version, then key. */
data class IndexOffset(val version: SnapshotVersion, val key: DocumentKey?) {
    fun compare(other: IndexOffset?): Int {
        if (other == null) return 1
        val byVersion = version.compareTo(other.version)
        if (byVersion != 0) return byVersion
        return if (key == null) (if (other.key == null) 0 else -1) else if (other.key == null) 1 else key.compareTo(other.key)
    }

    companion object {
        @JvmField
        val NONE = IndexOffset(SnapshotVersion.NONE, null)

        @JvmStatic
        fun fromDocument(doc: MutableDoc?): IndexOffset = IndexOffset(doc!!.version, doc.key)
    }
}
