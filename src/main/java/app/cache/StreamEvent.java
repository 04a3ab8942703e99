/*
 * An immutable stream event: type and code numbers, the controller it came from, and a flag.
 */
package app.cache;

public final class StreamEvent {
    public final int type;
    public final int code;
    public final StreamController source;
    public final boolean flag;

    public StreamEvent(int type, int code, StreamController source, boolean flag) {
        this.type = type;
        this.code = code;
        this.source = source;
        this.flag = flag;
    }
}
