package locks

import ads.FileLockGuard
import java.util.concurrent.locks.ReentrantLock

// The lock of one database path: shared in the process, plus a file lock across processes when asked.
class DatabaseLock(path: String, useFileLock: Boolean) {
    @JvmField
    val threadLock: ReentrantLock = synchronized(threadLocks) { threadLocks.getOrPut(path) { ReentrantLock() } }

    @JvmField
    val fileLock: FileLockGuard? = if (useFileLock) FileLockGuard(path) else null

    companion object {
        private val threadLocks = HashMap<String, ReentrantLock>()
    }
}
