package app.sqlite.connection

import android.database.sqlite.SQLiteDatabase
import app.sqlite.Connection

// A connection over an open platform database.
class SupportConnection(@JvmField val db: SQLiteDatabase) : Connection {
    override fun execSQL(sql: String) {
        db.execSQL(sql)
    }
}
