/*
 * An instant as whole epoch seconds plus a nanosecond part.
 */
package parsing

class ParsedInstant(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)
