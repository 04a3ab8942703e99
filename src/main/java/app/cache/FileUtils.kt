/*
 * Makes a file's missing parent folders; a file with no parent counts as ready.
 */
package app.cache

import java.io.File

object FileUtils {
    @JvmStatic
    fun ensureParentDirectory(file: File): Boolean {
        val parent = file.parentFile ?: return true
        return parent.isDirectory || parent.mkdirs()
    }
}
