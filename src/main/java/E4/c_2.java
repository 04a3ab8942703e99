package E4;

public final class c_2 {
    public final String a;
    public final String b;

    public c_2(String code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + a + ": " + b;
    }
}
