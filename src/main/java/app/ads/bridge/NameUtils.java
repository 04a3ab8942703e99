/*
 * Null-tolerant string helpers: one interns a name, the other trims surrounding whitespace.
 */
package app.ads.bridge;

public final class NameUtils {
    public static String normalize(String name) {
        return name == null ? null : name.intern();
    }

    public static String sanitize(String text) {
        return text == null ? null : text.trim();
    }
}
