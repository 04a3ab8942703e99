/*
 * Carries one int, kind, which is set at construction and never changed.
 */
package codec

class MessageCodec(@JvmField val kind: Int)
