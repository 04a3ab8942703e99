package ads

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

// An exclusive lock on "<path>.lck", held through the channel until the channel is closed.
class FileLockGuard(path: String) {
    private val lockPath = "$path.lck"

    @JvmField
    var channel: FileChannel? = null

    fun lock() {
        if (channel != null) {
            return
        }
        try {
            val file = File(lockPath)
            file.parentFile?.mkdirs()
            channel = FileOutputStream(file).channel
            channel!!.lock()
        } catch (t: Throwable) {
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '$lockPath'.", t)
        }
    }
}
