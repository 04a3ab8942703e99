package r7

/** A block of suspending work. */
interface l_2 {
    suspend fun a(): Any?
}
