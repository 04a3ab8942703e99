/*
 * A database connection that runs an SQL statement.
 */
package app.sqlite

interface Connection {
    fun execSQL(sql: String)
}
