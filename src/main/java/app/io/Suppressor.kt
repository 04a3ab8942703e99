/*
 * Handles an error raised while closing, and supplies a file channel.
 */
package app.io

import java.io.Closeable
import java.nio.channels.FileChannel

interface Suppressor {
    fun suppress(closeable: Closeable?, thrown: Throwable?, suppressed: Throwable?)

    fun getChannel(): FileChannel
}
