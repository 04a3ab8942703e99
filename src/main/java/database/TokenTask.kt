/*
 * When run, hands its stored token, which may be null, to the callback.
 */
package database

import repo.TokenCallback

class TokenTask(private val callback: TokenCallback, private val token: String?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        callback.onToken(token)
    }
}
