/*
 * The local store's document interface: it looks up MutableDoc values by one key, by many keys, by
 * query or by path with an offset and limit, adds a document at a SnapshotVersion, and takes the
 * indexed keys and an IndexManager.
 */
package localstore

import model.MutableDoc as Document
import model.DocumentKey
import model.IndexOffset
import model.SnapshotVersion
import store.Query
import tasking.TaskToken

interface DocumentCache {
    fun getDocument(name: DocumentKey?): Document?

    fun getAllDocuments(
        query: Query?,
        offset: IndexOffset?,
        existingKeys: MutableSet<DocumentKey?>?,
        token: TaskToken?
    ): HashMap<DocumentKey?, Document?>?

    fun getAll(path: String?, offset: IndexOffset?, limit: Int): Map<DocumentKey?, Document?>

    fun getDocumentsMap(keys: Iterable<DocumentKey?>?): HashMap<DocumentKey?, Document?>?

    fun addDocument(doc: Document, version: SnapshotVersion)

    fun setIndexedKeys(keys: ArrayList<*>)

    fun setIndexManager2(indexManager: IndexManager?)
}
