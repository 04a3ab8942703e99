/*
 * Runs one SQL statement on the given Connection through execSQL.
 */
package sql

import app.sqlite.Connection

object SqlHelper {
    @JvmStatic
    fun execute(connection: Connection, sql: String) {
        connection.execSQL(sql)
    }
}
