/*
 * handleUpdate runs a message's transform on the cached value. A changed result is handed, along
 * with the connection, to AtomicCountingCollector. The ack is then completed with the result or
 * with the failure.
 */
package ads.mediation.flow

import kotlinx.coroutines.completeWith
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * A value kept in storage: each update is written through the connection, which opens on first use.
 */
class ViewEventInfo(openConnection: () -> StorageWriter) {
    val cache = StateCache()
    val connection: Lazy<StorageWriter> = lazy(openConnection)
    private val counter = VersionCounter()

    fun versionCounter() = counter

    suspend fun handleUpdate(message: UpdateMessage) {
        message.ack.completeWith(runCatching {
            // Before any ValueState has been cached, the transform receives null.
            val current = (cache.state as? ValueState)?.value
            val next = message.transform(current)
            // A change is judged by equals, and the lazy connection opens here on the first
            // changed result.
            if (next != current) AtomicCountingCollector(Ref.IntRef(), this, next, true)(connection.value)
            next
        })
    }

    class VersionCounter {
        val version: Lazy<Any> = lazyOf(AtomicInteger())
    }

    class StateCache {
        @Volatile
        var state: Any? = null

        fun update(newState: Any) {
            state = newState
        }
    }
}
