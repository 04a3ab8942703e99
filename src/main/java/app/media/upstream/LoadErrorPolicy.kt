package app.media.upstream

// How often a load is retried at least before its error counts.
class LoadErrorPolicy(private val minLoadableRetryCount: Int) {
    fun minRetryCount(dataType: Int): Int = minLoadableRetryCount
}
