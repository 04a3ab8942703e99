/*
 * Writes a value to a data stream and reads one back.
 */
package app.cache

import java.io.DataInputStream
import java.io.DataOutputStream

interface EntryFactory {
    fun write(out: DataOutputStream, value: Any?)

    fun read(input: DataInputStream): Any?
}
