/*
 * A named scope; as it is not a data class, equality and hashing go by identity.
 */
package app.cache

class Scope(@JvmField val name: String)
