/*
 * parseInstant may return null, and getKey gives an optional string key.
 */
package parsing

interface TemporalParser {
    fun parseInstant(): ParsedInstant?

    fun getKey(): String?
}
