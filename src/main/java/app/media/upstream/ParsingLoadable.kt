package app.media.upstream

import java.util.concurrent.atomic.AtomicLong

class ParsingLoadable(@JvmField val dataSource: StatsDataSource, @JvmField val dataType: Int) : Loadable {
    @JvmField
    val taskId: Long = ids.getAndIncrement()

    @JvmField
    var result: Any? = null

    companion object {
        private val ids = AtomicLong()
    }
}
