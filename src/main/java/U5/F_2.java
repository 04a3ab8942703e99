/*
 * K appends two strings and returns the builder's full text, and Q appends three strings, changing
 * the builder in place.
 */
package U5;

public final class F_2 {
    public static String K(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void Q(String first, String second, String third, StringBuilder builder) {
        builder.append(first).append(second).append(third);
    }
}
