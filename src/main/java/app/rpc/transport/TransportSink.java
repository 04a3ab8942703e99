package app.rpc.transport;

import app.rpc.api.RequestHeaders;

// The transport's side of a stream, handed in by the transport.
public interface TransportSink {
    void send(RequestHeaders headers, byte[] payload);
}
