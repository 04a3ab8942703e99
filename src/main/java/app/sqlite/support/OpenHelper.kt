/*
 * Schema version 1 with the default cursor factory; a null name gives an in-memory database.
 */
package app.sqlite.support

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

// Opens one database file for reading and writing.
class OpenHelper(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    fun openDatabase(): SQLiteDatabase = writableDatabase

    /**
     * Empty, so a new file starts with no tables.
     */
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
