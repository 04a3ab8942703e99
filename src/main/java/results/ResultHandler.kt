/*
 * Pairs a MessageCodec with an integer kind.
 */
package results

import codec.MessageCodec

class ResultHandler(@JvmField val codec: MessageCodec, @JvmField val kind: Int)
