package V6;

/** A buffered source over a buffer, read b bytes at a time. */
public final class t_2 {
    public final X7.i_2 a;
    public final int b;

    public t_2(X7.i_2 buffer, int size) {
        a = buffer;
        b = size;
    }
}
