package M4

/** A clock: h is the time in ms. */
interface Clock {
    fun h(): Long
}
