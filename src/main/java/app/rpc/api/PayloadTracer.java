package app.rpc.api;

// Told about each outgoing message; handed in by the caller of the call.
public interface PayloadTracer {
    void onMessageStart(int seqNo);

    void onMessageSize(int seqNo, long wireSize, long uncompressedSize);

    void onBytes(long bytes);

    void onRawBytes(long bytes);
}
