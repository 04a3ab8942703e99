/*
 * Serializes a Data's map with Java object serialization and returns the bytes, or throws
 * IllegalStateException.
 */
package s1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class DataSerializer {
    // The data as bytes; data that takes more than 10240 bytes is refused.
    public static byte[] h(Data data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes its buffered bytes, so the size check below counts everything
        // written.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data.a);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A result of exactly 10240 bytes passes; one byte more throws.
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
