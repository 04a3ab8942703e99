/*
 * Fetches a token, refreshing it if asked, and reports to a SecureFileStore.
 */
package database

import app.cache.SecureFileStore

interface TokenProvider {
    fun fetchToken(refresh: Boolean, listener: SecureFileStore)
}
