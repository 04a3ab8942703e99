/*
 * Opens a SecureFileStore over a block id's file; AppContext.context must be set first.
 */
package app.cache

import factory.KindFactory

object BlockFiles {
    @JvmStatic
    fun forBlock(id: String): SecureFileStore {
        IoUtils.ensureReady()
        val file = AppContext.context.getFileStreamPath(".YFlurrySenderBlock.$id")
        return SecureFileStore(file, ".YFlurrySenderBlock.", 1, KindFactory(6))
    }
}
