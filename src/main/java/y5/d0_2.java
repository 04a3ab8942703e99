/*
 * Static helpers: J returns the context's default SharedPreferences, Q asserts a condition with a
 * formatted message, and G raises the assertion error.
 */
package y5;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class d0_2 {
    public static SharedPreferences J(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void Q(String format, boolean condition, Object arg) {
        if (!condition) {
            // String.format runs only when the condition is false; G throws itself, so this outer
            // throw is never reached.
            throw G(String.format(format, arg));
        }
    }

    public static IllegalStateException G(String message) {
        // The message is prefixed with "INTERNAL ASSERTION FAILED: ", and the method throws
        // instead of returning.
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
    }
}
