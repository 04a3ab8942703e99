package connection

/** Holds connection work back while paused; resume() lets it go on. */
class ConnectionController {
    @Volatile @JvmField var paused = true

    fun resume() {
        paused = false
    }
}
