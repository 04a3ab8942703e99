/*
 * Each call bumps the owner's atomic version into the shared IntRef and writes the key to the
 * writer, then, when the flag is set, publishes a ValueState.
 */
package ads.mediation.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class AtomicCountingCollector(private val countRef: Ref.IntRef, private val owner: ViewEventInfo, private val key: Any?, private val notifyOnFailure: Boolean) {
    suspend operator fun invoke(item: StorageWriter) {
        val bestKey = key
        val self = owner

        val local = self.versionCounter()
        countRef.element = (local.version.value as AtomicInteger).incrementAndGet()
        item.write(bestKey)
        // A null key gets hash 0.
        if (notifyOnFailure) self.cache.update(ValueState(bestKey, bestKey?.hashCode() ?: 0, countRef.element))
    }
}
