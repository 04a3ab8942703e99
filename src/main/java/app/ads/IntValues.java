/*
 * Boxes an int with Integer.valueOf, which may hand back a cached instance for small values.
 */
package app.ads;

public final class IntValues {
    public static Integer of(int value) {
        return Integer.valueOf(value);
    }
}
