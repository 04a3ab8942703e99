package app.media.source

import java.util.concurrent.atomic.AtomicLong

class LoadInfo {
    companion object {
        @JvmField
        val idSource = AtomicLong()
    }
}
