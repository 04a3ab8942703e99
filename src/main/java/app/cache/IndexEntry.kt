/*
 * Holds an optional id string, null until assigned.
 */
package app.cache

class IndexEntry {
    @JvmField
    var id: String? = null
}
