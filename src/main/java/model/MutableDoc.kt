package model

/** A document as the local store sees it: data null when it does not exist. */
class MutableDoc(@JvmField val key: DocumentKey, @JvmField var data: Map<String, Any?>?) {
    @JvmField
    var hasLocalMutations = false

    companion object {
        @JvmStatic
        fun emptyFor(key: DocumentKey): MutableDoc = MutableDoc(key, null)
    }
}
