/*
 * Closes a resource and swallows any Throwable, Errors included, so a failed close never escapes
 * to the caller.
 */
package app.cache;

import java.io.Closeable;

public final class CloseUtil {
    /** Closes quietly; null is ignored. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
