package app.sync

import app.record.Record

// A raised event waiting in a queue: who raised it, the record and the snapshot after the change.
class PendingEvent(@JvmField val raiser: EventRaiser, @JvmField val record: Record?, @JvmField val after: Snapshot?)
