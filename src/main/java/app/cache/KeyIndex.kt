/*
 * Looks up the list for a key, which may be null.
 */
package app.cache

interface KeyIndex {
    fun lookup(key: String?): List<*>
}
