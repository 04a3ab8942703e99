package store

import collections.DocumentMap
import collections.KeySet
import model.MutableDoc
import persistence.OverlayCache
import persistence.RemoteDocumentCache
import tasks.TaskCallable

/** The local store: remote documents with the local writes over them. */
class DocumentStore(overlays: OverlayCache, remoteDocuments: RemoteDocumentCache) {
    @JvmField
    val views = LocalViews(this, LocalDocuments(overlays, remoteDocuments))
}

class LocalDocuments(@JvmField val overlays: OverlayCache, @JvmField val remoteDocuments: RemoteDocumentCache)

class LocalViews(private val store: DocumentStore, @JvmField val documents: LocalDocuments) {
    /** The local views of the documents that match, and the keys of those the backend holds. */
    fun runQuery(query: Query, usePreviousResults: Boolean): QueryResult {
        val keys = KeySet(documents.remoteDocuments.docs.keys)
        keys.addAll(documents.overlays.overlays.keys)
        val matching = DocumentMap()
        for (key in keys) {
            val doc = TaskCallable(1, store, key).call() as MutableDoc
            if (query.matches(doc)) {
                matching[key] = doc
            }
        }
        return QueryResult(matching, KeySet(matching.keys.filter { it in documents.remoteDocuments.docs }))
    }
}

class QueryResult(@JvmField val documents: DocumentMap, @JvmField val remoteKeys: KeySet)
