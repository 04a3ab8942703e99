package y5;

public final class d0_2 {
    public static void Q(String format, boolean condition, Object arg) {
        if (!condition) {
            throw G(String.format(format, arg));
        }
    }

    public static IllegalStateException G(String message) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
    }
}
