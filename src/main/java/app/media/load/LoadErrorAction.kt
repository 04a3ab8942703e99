package app.media.load

// What a loader does after an error: type 0 or 1 retries after retryDelayMs, 2 and 3 do not.
class LoadErrorAction(@JvmField val type: Int, @JvmField val retryDelayMs: Long) {
    constructor(type: Int, retryDelayMs: Long, unused: Boolean) : this(type, retryDelayMs)

    fun isRetry(): Boolean = type == 0 || type == 1
}
