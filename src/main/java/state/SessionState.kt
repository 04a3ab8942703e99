/*
 * A stateless class with one shared EMPTY instance in its companion.
 */
package state

class SessionState {
    companion object {
        @JvmField
        val EMPTY = SessionState()
    }
}
