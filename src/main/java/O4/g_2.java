/*
 * Exposes one shared instance, i, created at class initialization.
 */
package O4;

public final class g_2 {
    public static final g_2 i = new g_2();
}
