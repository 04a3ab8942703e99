/*
 * An empty type for a record's snapshot before or after a change.
 */
package app.sync

class Snapshot
