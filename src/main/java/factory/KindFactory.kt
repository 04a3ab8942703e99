/*
 * Writes and reads a record body in one of two layouts: kind 5 is a counted list of ids, and every
 * other kind is a byte block with a length prefix. The bytes carry no marker for which layout they
 * use, so read needs the same kind that wrote them.
 */
package factory

import app.cache.EntryFactory
import app.cache.IndexEntry
import java.io.DataInputStream
import java.io.DataOutputStream

// kind 5: a list of IndexEntry ids; kind 6: a block's bytes.
class KindFactory(@JvmField val kind: Int) : EntryFactory {
    override fun write(out: DataOutputStream, value: Any?) {
        if (kind == 5) {
            val entries = value as List<*>
            out.writeShort(entries.size)
            for (entry in entries) {
                out.writeUTF((entry as IndexEntry).id)
            }
        } else {
            val bytes = value as ByteArray
            out.writeInt(bytes.size)
            out.write(bytes)
        }
    }

    override fun read(input: DataInputStream): Any? {
        if (kind == 5) {
            // readUnsignedShort pairs with writeShort, so counts up to 65535 round-trip, e.g.
            // 40000 reads back as 40000.
            val count = input.readUnsignedShort()
            val entries = ArrayList<IndexEntry>(count)
            for (i in 0 until count) {
                val entry = IndexEntry()
                entry.id = input.readUTF()
                entries.add(entry)
            }
            return entries
        }
        val bytes = ByteArray(input.readInt())
        input.readFully(bytes)
        return bytes
    }
}
