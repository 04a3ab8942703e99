/*
 * Two helpers: int equality, and a prefix joined to a value's string form.
 */
package d;

public final class c_2 {
    public static boolean b(int first, int second) {
        return first == second;
    }

    public static String l(String prefix, Object value) {
        return prefix + value;
    }
}
