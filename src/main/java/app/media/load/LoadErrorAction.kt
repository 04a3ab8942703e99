package app.media.load

class LoadErrorAction(@JvmField val type: Int, @JvmField val retryDelayMs: Long)
