package L4;

public final class b_2 {
    public final long a;

    public b_2(long splitThreshold) {
        a = splitThreshold;
    }
}
