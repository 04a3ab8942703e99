/*
 * Holds a callback, an EntryStore and pending keys; formatError turns a null message into an empty
 * string.
 */
package app.cache;

import java.util.HashSet;
import java.util.Set;

public final class Session {
    public Object callback;
    public final EntryStore store = new EntryStore();
    public final Set<String> pending = new HashSet<>();

    public static String formatError(String message) {
        return message == null ? "" : message;
    }
}
