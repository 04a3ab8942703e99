/*
 * A child's string key, ordered by plain String comparison of that key.
 */
package node

data class ChildName(@JvmField val key: String) : Comparable<ChildName> {
    override fun compareTo(other: ChildName): Int = key.compareTo(other.key)
}
