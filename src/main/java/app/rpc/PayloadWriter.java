package app.rpc;

import app.rpc.api.PayloadCodec;
import app.rpc.io.PayloadInput;

// Writes an outgoing call's payload to the transport.
public interface PayloadWriter {
    PayloadWriter setCodec(PayloadCodec codec);

    boolean isClosed();

    void close();

    void writePayload(PayloadInput input);

    void flush();

    void setSizeLimit(int limit);
}
