/*
 * Holds a token string, which may be null.
 */
package app.auth.model

class TokenResult(@JvmField val token: String?)
