// Stand-in for BidMachine's repackaged protobuf Any (an ad service, not rebuilt): hands on to protobuf-javalite's Any.
package com.explorestack.protobuf;

import com.google.protobuf.ByteString;

public final class Any {
    private final com.google.protobuf.Any message;

    public Any(com.google.protobuf.Any message) {
        this.message = message;
    }

    public ByteString getValue() {
        return message.getValue();
    }
}
