package app.flow.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Emits whether every flow's latest value is true, each time one of them emits.
class CombinedFlow(private val flows: Array<Flow<Any?>>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.asList()) { values -> values.all { it == true } }.collect(collector)
    }
}
