/*
 * Writes each payload as one frame and flushes the stream afterwards, so no frame is left
 * buffered.
 */
package socket

import java.io.OutputStream
import java.nio.charset.Charset
import java.security.SecureRandom

// Writes client WebSocket frames: final, masked, with the payload length in 7, 16 or 64 bits.
class FrameWriter(private val out: OutputStream) {
    private val random = SecureRandom()

    fun writeFrame(opcode: Byte, payload: ByteArray) {
        // 0x80 sets the final-frame bit; the opcode is ORed into the low bits.
        out.write(0x80 or opcode.toInt())
        val length = payload.size
        when {
            // 0x80 here is the mask bit; a 100-byte payload writes 0xE4.
            length < 126 -> out.write(0x80 or length)
            length <= 0xffff -> {
                out.write(0x80 or 126)
                // Marker 126, then two big-endian bytes: 300 gives 0x01, 0x2C.
                out.write(length ushr 8)
                out.write(length and 0xff)
            }
            else -> {
                out.write(0x80 or 127)
                // Marker 127, then eight big-endian bytes; the top four are zero, since length is
                // an Int.
                for (shift in 56 downTo 0 step 8) {
                    out.write(((length.toLong() ushr shift) and 0xff).toInt())
                }
            }
        }
        val mask = ByteArray(4)
        random.nextBytes(mask)
        out.write(mask)
        val masked = ByteArray(length)
        for (i in 0 until length) {
            // Byte i is XORed with mask byte i mod 4.
            masked[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        }
        out.write(masked)
        out.flush()
    }

    companion object {
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }
}
