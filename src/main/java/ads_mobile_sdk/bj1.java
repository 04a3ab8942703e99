/*
 * A protobuf parse exception built from a message alone, with a shared static int b.
 */
package ads_mobile_sdk;

import com.google.protobuf.InvalidProtocolBufferException;

public class bj1 extends InvalidProtocolBufferException {
    public static int b;

    public bj1(String message) {
        super(message);
    }
}
