package app.media.upstream

import app.media.load.LoadErrorAction

class LoadRunner {
    companion object {
        @JvmField
        val DONT_RETRY = LoadErrorAction(2, -9223372036854775807L)
    }
}
