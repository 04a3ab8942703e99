/*
 * Frames each value with a header, and read rejects a header that does not match before the
 * factory reads the body.
 */
package codec

import app.cache.EntryFactory
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

// A record: its name, version and format id, then the body that the factory writes.
class RecordFormat(private val name: String?, private val version: Int, private val format: Int, private val factory: EntryFactory) {
    fun write(out: DataOutputStream, value: Any?) {
        out.writeUTF(name ?: "")
        out.writeInt(version)
        out.writeInt(format)
        factory.write(out, value)
    }

    fun read(input: DataInputStream): Any? {
        val readName = input.readUTF()
        val readVersion = input.readInt()
        val readFormat = input.readInt()
        // Older records pass: v2 reads under version 3, but v4 throws, and a null name matches
        // only an empty string.
        if (readName != (name ?: "") || readVersion > version || readFormat != format) {
            throw IOException("Unexpected record $readName v$readVersion/$readFormat")
        }
        return factory.read(input)
    }
}
