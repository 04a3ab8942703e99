package w1;

/** Constraints not met, with the reason. */
public final class b_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}
