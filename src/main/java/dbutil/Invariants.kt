/*
 * Throws an AssertionError that carries the message whenever the condition is false.
 */
package dbutil

object Invariants {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) {
            throw AssertionError("hardAssert failed: $message")
        }
    }
}
