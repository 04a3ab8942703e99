package app.rpc.api;

import app.rpc.io.PayloadMarshaller;

// Describes one remote method: its type, full name and the marshallers of its request and response.
public final class RemoteMethod {
    public final CallType type;
    public final String fullMethodName;
    public final PayloadMarshaller requestMarshaller;
    public final PayloadMarshaller responseMarshaller;
    public final boolean safe;

    public RemoteMethod(CallType type, String fullMethodName, PayloadMarshaller requestMarshaller, PayloadMarshaller responseMarshaller, boolean safe) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.safe = safe;
    }
}
