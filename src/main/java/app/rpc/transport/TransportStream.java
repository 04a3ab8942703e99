/*
 * Wraps the sink that sends headers and payload to the transport.
 */
package app.rpc.transport;

public final class TransportStream {
    public final TransportSink sink;

    public TransportStream(TransportSink sink) {
        this.sink = sink;
    }
}
