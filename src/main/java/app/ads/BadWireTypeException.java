/*
 * Exception for a protocol message tag with an invalid wire type, using the protobuf library's
 * standard message.
 */
package app.ads;

import com.google.protobuf.InvalidProtocolBufferException;

public final class BadWireTypeException extends InvalidProtocolBufferException.InvalidWireTypeException {
    public BadWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
