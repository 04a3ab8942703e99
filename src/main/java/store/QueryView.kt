package store

import collections.DocumentMap
import collections.KeySet

/** A query's view over the local documents; remoteKeys are the ones the backend holds for it. */
class QueryView(val query: Query, val remoteKeys: KeySet) {
    private var documents = DocumentMap()

    /** The documents the view would show after newDocs arrive. */
    fun computeChanges(newDocs: DocumentMap, previousChanges: DocumentMap?): DocumentMap {
        val next = DocumentMap(previousChanges ?: documents)
        for ((key, doc) in newDocs) {
            if (query.matches(doc)) next[key] = doc else next.remove(key)
        }
        return next
    }

    /** Shows docs; the view stays from cache until a target change marks it current. */
    fun applyChanges(docs: DocumentMap, targetChange: Any?, waitForSync: Boolean): ViewChange {
        val old = documents
        documents = docs
        val snapshot = ViewSnapshot(
            query, docs.values.toList(), old.values.toList(), targetChange == null,
            docs.values.any { it.hasLocalMutations })
        return ViewChange(snapshot)
    }
}

class ViewChange(@JvmField val snapshot: ViewSnapshot?)
