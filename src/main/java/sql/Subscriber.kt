/*
 * Each method hands its index and value straight to the wrapped SQLiteProgram, with no checks of
 * its own.
 */
package sql

import android.database.sqlite.SQLiteProgram

/** A compiled statement whose parameters are bound by position, from 1. */
class Subscriber(@JvmField val program: SQLiteProgram) {
    fun bindNull(index: Int) = program.bindNull(index)

    fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)

    /**
     * bindString and bindBlob take non-null values; a null goes through bindNull instead.
     */
    fun bindString(index: Int, value: String) = program.bindString(index, value)

    fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
}
