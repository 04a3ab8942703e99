/*
 * A document's key, data map, local-mutation flag and read version, with a field-by-field copy and
 * factories for absent and found documents.
 */
package model

/** A document as the local store sees it: data null when it does not exist. */
class MutableDoc(@JvmField val key: DocumentKey, @JvmField var data: Map<String, Any?>?) {
    @JvmField
    var hasLocalMutations = false

    @JvmField
    var version = SnapshotVersion.NONE

    /**
     * The copy shares the same data map but has its own fields, so assigning data, the flag or the
     * version on one copy leaves the other unchanged.
     */
    fun copy(): MutableDoc {
        val doc = MutableDoc(key, data)
        doc.hasLocalMutations = hasLocalMutations
        doc.version = version
        return doc
    }

    companion object {
        @JvmStatic
        fun emptyFor(key: DocumentKey): MutableDoc = MutableDoc(key, null)

        @JvmStatic
        fun missing(key: DocumentKey?): MutableDoc = MutableDoc(key!!, null)

        @JvmStatic
        fun found(key: DocumentKey?, version: SnapshotVersion): MutableDoc {
            // An empty map rather than null makes the document count as existing.
            val doc = MutableDoc(key!!, emptyMap())
            doc.version = version
            return doc
        }
    }
}
