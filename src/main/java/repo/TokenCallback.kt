/*
 * Receives a token string, or null, through onToken.
 */
package repo

interface TokenCallback {
    fun onToken(token: String?)
}
