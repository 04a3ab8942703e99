/*
 * Marks slots true in an array of fixed size, and a slot outside that size throws.
 */
package counter

class SlotTracker(size: Int) {
    @JvmField
    val marked = BooleanArray(size)

    fun mark(slot: Int) {
        marked[slot] = true
    }
}
