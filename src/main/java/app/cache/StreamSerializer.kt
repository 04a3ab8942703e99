/*
 * Wraps raw streams in data streams for a RecordFormat. write flushes the wrapper so buffered
 * bytes reach the stream, and neither method closes it.
 */
package app.cache

import codec.RecordFormat
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.io.OutputStream

class StreamSerializer(private val format: RecordFormat) {
    fun write(out: OutputStream, value: Any?) {
        val data = DataOutputStream(out)
        format.write(data, value)
        data.flush()
    }

    fun read(input: InputStream): Any? = format.read(DataInputStream(input))
}
