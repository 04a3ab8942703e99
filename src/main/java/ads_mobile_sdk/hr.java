package ads_mobile_sdk;

import com.google.protobuf.ByteString;

/**
 * The fetch's extra data, kept as sent.
 */
public final class hr {
    public final ByteString a;

    public hr(ByteString a) {
        this.a = a;
    }
}
