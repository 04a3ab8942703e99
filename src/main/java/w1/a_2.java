package w1;

/** Constraints met. */
public final class a_2 {
    public static final a_2 a = new a_2();
}
