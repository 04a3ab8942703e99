package w1;

/** Constraints not met, with the reason. */
public final class ConstraintsNotMet {
    public final int a;

    public ConstraintsNotMet(int reason) {
        this.a = reason;
    }
}
