/*
 * Wraps a ByteString a, which is fixed at construction.
 */
package X4;

import com.google.protobuf.ByteString;

public final class Blob {
    public final ByteString a;

    public Blob(ByteString bytes) {
        a = bytes;
    }
}
