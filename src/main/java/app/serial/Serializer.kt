/*
 * Writes a value to a stream and reads one back.
 */
package app.serial

import java.io.InputStream
import java.io.OutputStream

interface Serializer {
    fun write(stream: OutputStream, value: Any?)

    fun read(stream: InputStream): Any?
}
