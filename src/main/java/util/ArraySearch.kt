package util

object ArraySearch {
    // The index of the first value above the key, or the array's size (its last index when staying in bounds).
    @JvmStatic
    fun ceilIndex(array: LongArray, key: Long, stayInBounds: Boolean): Int {
        var index = array.binarySearch(key)
        if (index < 0) {
            index = index.inv()
        } else {
            while (index < array.size && array[index] == key) {
                index++
            }
        }
        return if (stayInBounds) minOf(array.size - 1, index) else index
    }

    // The index of the last value at or below the key, or -1 (0 when staying in bounds).
    @JvmStatic
    fun floorIndex(array: LongArray, key: Long, stayInBounds: Boolean): Int {
        var index = array.binarySearch(key)
        if (index < 0) {
            index = index.inv() - 1
        } else {
            while (index + 1 < array.size && array[index + 1] == key) {
                index++
            }
        }
        return if (stayInBounds) maxOf(0, index) else index
    }
}
