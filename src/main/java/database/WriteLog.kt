/*
 * Holds the MergedWrite of visible writes in one field that does not change.
 */
package database

class WriteLog(@JvmField val visibleWrites: MergedWrite)
