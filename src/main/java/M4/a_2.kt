package M4

/** A clock: h is the time in ms. */
interface a_2 {
    fun h(): Long
}
