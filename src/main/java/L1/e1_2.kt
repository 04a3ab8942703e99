/*
 * Returns the d1_2 stream writer and reader for a given int.
 */
package L1

interface e1_2 {
    fun a(i: Int): d1_2
}
