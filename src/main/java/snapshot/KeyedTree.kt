/*
 * Finds the stored entry equal to a probe; later duplicates win.
 */
package snapshot

class KeyedTree(entries: Collection<KeyedEntry>) {
    private val entries = entries.associateBy { it }

    fun lookup(key: KeyedEntry): KeyedEntry? = entries[key]
}
