/*
 * A byte-array stream over a payload's bytes, read without copying them.
 */
package app.rpc.io;

import java.io.ByteArrayInputStream;

public final class PayloadInput extends ByteArrayInputStream {
    public PayloadInput(byte[] bytes) {
        super(bytes);
    }
}
