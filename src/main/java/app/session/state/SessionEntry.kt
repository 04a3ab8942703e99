/*
 * An empty entry type passed to attach and detach callbacks.
 */
package app.session.state

class SessionEntry
