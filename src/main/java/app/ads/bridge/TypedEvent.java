package app.ads.bridge;

public abstract class TypedEvent extends TaskNode {
    public final byte type;

    public TypedEvent(byte b) {
        this.type = b;
    }
}
