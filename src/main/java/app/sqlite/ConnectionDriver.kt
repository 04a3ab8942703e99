/*
 * Opens a connection to a database file by its name.
 */
package app.sqlite

interface ConnectionDriver {
    fun open(fileName: String): Connection
}
