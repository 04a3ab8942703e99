/*
 * A single-method listener called with the values that a load read.
 */
package store

fun interface StoreListener {
    fun onLoaded(values: Map<String, *>)
}
