package persistence

import model.DocumentKey
import model.MutableDoc

/** The documents as the backend last sent them; get hands out a fresh copy. */
class RemoteDocumentCache {
    @JvmField
    val docs = HashMap<DocumentKey, Map<String, Any?>>()

    fun get(key: DocumentKey): MutableDoc = MutableDoc(key, docs[key])
}
