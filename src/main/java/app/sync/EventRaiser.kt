/*
 * Raises record events with before and after snapshots, and takes events and records.
 */
package app.sync

import app.event.Event
import app.record.Record

interface EventRaiser {
    fun raise(record: Record?, kind: EventKind?, before: Snapshot?, after: Snapshot?)

    fun onEvent(event: Event?)

    fun onRecord(record: Record?)

    fun start()
}
