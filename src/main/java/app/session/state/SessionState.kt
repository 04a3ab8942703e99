/*
 * A session state type with one shared NONE instance.
 */
package app.session.state

class SessionState {
    companion object {
        @JvmField
        val NONE = SessionState()
    }
}
