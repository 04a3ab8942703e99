package store

import model.MutableDoc

/** What a query view shows: its documents in key order, before and now. */
class ViewSnapshot(
    val query: Query,
    val documents: List<MutableDoc>,
    val oldDocuments: List<MutableDoc>,
    val isFromCache: Boolean,
    val hasPendingWrites: Boolean
)
