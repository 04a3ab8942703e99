/*
 * Gives session state per request or per key, request headers and priority, the stored items and
 * the session id, and is called back when entries are attached, detached or updated.
 */
package app.session

import app.session.request.Request
import app.session.state.SessionEntry
import app.session.state.SessionState
import app.session.state.SessionUpdate

interface SessionHandler {
    fun stateFor(request: Request?): SessionState

    fun onRequest(request: Request?)

    fun stateForKey(key: String?): SessionState

    fun headersFor(request: Request?): List<*>?

    fun priorityOf(request: Request?): Int

    fun updateState(key: String?, state: SessionState?)

    fun items(): Collection<*>

    fun onAttached(entry: SessionEntry?)

    fun onDetached(entry: SessionEntry?)

    fun onUpdate(update: SessionUpdate?)

    fun sessionId(): String?
}
