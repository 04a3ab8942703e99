package X4;

import com.google.protobuf.ByteString;

public final class g_2 {
    public final ByteString a;

    public g_2(ByteString bytes) {
        a = bytes;
    }
}
