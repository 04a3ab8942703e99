/*
 * Writes a value to an output stream with f and reads one from an input stream with g.
 */
package L1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface d1_2 {
    void f(OutputStream stream, Object value) throws IOException;

    Object g(InputStream stream) throws IOException;
}
