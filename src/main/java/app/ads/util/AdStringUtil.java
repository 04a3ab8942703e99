/*
 * Puts value between prefix and suffix; for example ("a", "c", "b") gives "abc".
 */
package app.ads.util;

public final class AdStringUtil {
    public static String format(String prefix, String suffix, String value) {
        return prefix + value + suffix;
    }
}
