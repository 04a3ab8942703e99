/*
 * Builds an asynchronous codec adapter from a configuration, and may throw IOException.
 */
package f2;

import java.io.IOException;

public interface CodecAdapterFactory {
    I2.AsynchronousMediaCodecAdapter f(CodecConfiguration configuration) throws IOException;
}
