package r7

/** A block of suspending work. */
interface SuspendBlock {
    suspend fun a(): Any?
}
