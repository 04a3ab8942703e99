/*
 * closeQuietly ignores null and swallows close exceptions; ensureReady throws
 * IllegalStateException while AppContext.context is null.
 */
package app.cache

import java.io.Closeable

object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun ensureReady() {
        checkNotNull(AppContext.context) { "AppContext.context is not set" }
    }
}
