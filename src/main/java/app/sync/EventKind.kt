/*
 * An empty type naming the kind of a raised event.
 */
package app.sync

class EventKind
