package app.sqlite.connection

import android.database.sqlite.SQLiteDatabase
import app.sqlite.Connection

// A connection over an open platform database.
class SupportConnection(@JvmField val db: SQLiteDatabase) : Connection {
    // A statement may return a row (PRAGMA journal_mode, busy_timeout): it is read and dropped.
    override fun execSQL(sql: String) {
        db.rawQuery(sql, null).use { it.moveToFirst() }
    }
}
