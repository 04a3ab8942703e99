/*
 * Wraps a string key, and ordering, equality, hashing and text all come from that string alone.
 */
package R4;

public final class ChildKey implements Comparable<ChildKey> {
    public static final ChildKey d_3 = new ChildKey(".priority");
    public final String a;

    public ChildKey(String key) {
        a = key;
    }

    @Override
    public int compareTo(ChildKey other) {
        // Compares lexicographically by UTF-16 code unit, so "B" sorts before "a" and "10" before
        // "9".
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && ((ChildKey) other).a.equals(a);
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
