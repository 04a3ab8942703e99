// Stand-in for the datastore's protobuf field reader: the tag just read (b) over a wire-format input (e).
package androidx.datastore.preferences.protobuf;

import ads_mobile_sdk.jv;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class k_2 {
    public int b;
    public final Object e;

    public k_2(jv input) {
        this.e = input;
    }

    /** Reads the next tag into b; returns its field number, or Integer.MAX_VALUE at the end of input. */
    public int a() throws IOException {
        b = ((jv) e).a.readTag();
        return b == 0 ? Integer.MAX_VALUE : b >>> 3;
    }

    public void b(int wireType) throws IOException {
        if ((b & 7) != wireType) {
            throw new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
        }
    }
}
