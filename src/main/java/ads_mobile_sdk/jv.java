/*
 * Reads protobuf wire values from a byte array through one CodedInputStream, so each call
 * continues where the last one stopped. k reads a varint int64, h and g read fixed 64 and 32 bits,
 * and d wraps a length-delimited block in fr.
 */
package ads_mobile_sdk;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Protobuf wire-format input. */
public final class jv {
    public final CodedInputStream a;

    public jv(byte[] bytes) {
        this.a = CodedInputStream.newInstance(bytes);
    }

    public long k() throws IOException {
        return a.readInt64();
    }

    public long h() throws IOException {
        return a.readFixed64();
    }

    public fr d() throws IOException {
        return new fr(a.readByteArray());
    }

    public int g() throws IOException {
        return a.readFixed32();
    }
}
