package y3;

public final class s_2 {
    public final r_2 a;
    public final String b;
    public final Object c;

    public s_2(r_2 code, String message, Object cause) {
        a = code;
        b = message;
        c = cause;
    }
}
