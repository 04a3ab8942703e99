/*
 * matches compares the parent path of the document key with the collection, then checks each
 * filter.
 */
package store

import model.MutableDoc
import model.ResourcePath

/** The existing documents directly in collection whose fields equal filters. */
class Query(val collection: ResourcePath, val filters: Map<String, Any?>) {
    val fieldPath: ResourcePath
        get() = collection

    fun matches(doc: MutableDoc): Boolean {
        // A document with null data never matches.
        val data = doc.data ?: return false
        // For example, the key rooms/a/msgs/x has the parent rooms/a/msgs; a deeper document
        // fails.
        val segments = doc.key.path.segments
        return segments.subList(0, segments.size - 1) == collection.segments &&
            filters.all { (field, value) -> data[field] == value }
    }
}
