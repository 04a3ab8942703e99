package R4;

public final class c_2 implements Comparable<c_2> {
    public static final c_2 d_3 = new c_2(".priority");
    public final String a;

    public c_2(String key) {
        a = key;
    }

    @Override
    public int compareTo(c_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
