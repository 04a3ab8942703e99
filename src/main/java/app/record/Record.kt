/*
 * An empty record type that events and raisers refer to.
 */
package app.record

class Record
