/*
 * Reads an input stream to its end into one byte array, copying through an 8 KB buffer; the stream
 * is not closed here.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Streams {
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = input.read(buffer)) != -1) {
            // Only the n bytes just read are copied.
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
