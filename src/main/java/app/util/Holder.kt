package app.util

import app.session.state.SessionUpdate

/**
 * Holds one value. Kind 20 holds the entries of each key, a HashMap of HashSets, and accept adds an
 * update's entry under its key.
 */
class Holder(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = if (kind == 20) HashMap<String, HashSet<Any?>>() else null

    fun accept(update: Any?) {
        val entry = update as SessionUpdate
        (value as HashMap<String, HashSet<Any?>>).getOrPut(entry.key) { HashSet() }.add(entry.entry)
    }
}
