package localstore

import model.ResourcePath
import sorted.DocumentSortedMap

/** Keeps the collection paths that hold documents and the last keys set as indexed. */
class IndexManager {
    @JvmField
    val collectionPaths = HashSet<ResourcePath>()

    @JvmField
    var indexed: DocumentSortedMap? = null

    fun addToIndex(documentPath: ResourcePath) {
        collectionPaths.add(documentPath.parent())
    }

    fun setIndexes(keys: DocumentSortedMap) {
        indexed = keys
    }
}
