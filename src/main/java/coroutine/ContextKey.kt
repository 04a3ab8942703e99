/*
 * Has no members, so equality is identity, and ContextLookup uses it as its map key.
 */
package coroutine

open class ContextKey
