package model

/** A document's key: its path of collection and document ids. Keys order by their path. */
data class DocumentKey(val path: ResourcePath) : Comparable<DocumentKey> {
    fun toResourcePath(): ResourcePath = path

    override fun compareTo(other: DocumentKey): Int =
        path.segments.joinToString("/").compareTo(other.path.segments.joinToString("/"))
}
