package Z3;

public final class k_2 {
    public static final k_2 a = new k_2("TINK");
    public static final k_2 b = new k_2("CRUNCHY");
    public static final k_2 c = new k_2("NO_PREFIX");
    public final String d;

    private k_2(String name) {
        d = name;
    }
}
