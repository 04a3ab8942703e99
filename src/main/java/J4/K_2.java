package J4;

public final class K_2 {
    public final long a;
    public final h_2 b;
    public boolean e;

    public K_2() {
        this(0, null);
    }

    public K_2(long writeId, h_2 path) {
        a = writeId;
        b = path;
    }
}
