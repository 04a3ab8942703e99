/*
 * Checking and tracing helpers: f throws IllegalArgumentException on false, and each c must be
 * matched by a p on the same thread.
 */
package J2;

import android.os.Trace;

public final class a_2 {
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void c(String section) {
        Trace.beginSection(section);
    }

    public static void p() {
        Trace.endSection();
    }
}
