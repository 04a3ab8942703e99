package sorted

import java.util.TreeMap

/** An immutable map in key order: insert and remove give a new map. */
class DocumentSortedMap private constructor(private val entries: TreeMap<Any?, Any?>) {
    constructor() : this(TreeMap<Any?, Any?>())

    fun get(key: Any?): Any? = entries[key]

    fun insert(key: Any?, value: Any?): DocumentSortedMap {
        val copy = TreeMap(entries)
        copy[key] = value
        return DocumentSortedMap(copy)
    }

    fun remove(key: Any?): DocumentSortedMap {
        if (!entries.containsKey(key)) return this
        val copy = TreeMap(entries)
        copy.remove(key)
        return DocumentSortedMap(copy)
    }

    fun size(): Int = entries.size

    /** The entries from key on, in key order. */
    fun iteratorFrom(key: Any?): Iterator<Map.Entry<Any?, Any?>> = entries.tailMap(key, true).entries.iterator()
}
