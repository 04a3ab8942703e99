/*
 * Holds one value a, set once at construction.
 */
package F3;

public final class f_2 {
    public final Object a;

    public f_2(Object value) {
        a = value;
    }
}
