/*
 * f rejects writes under a path whose first key is .info. e walks a converted value's nested maps
 * and lists and throws IllegalArgumentException at the first bad key.
 */
package M4;

import java.util.List;
import java.util.Map;

public final class Validation {
    public static void f(J4.Path path) {
        if (!path.isEmpty() && path.a.get(0).a.equals(".info")) {
            throw new IllegalArgumentException("Invalid write location: " + path);
        }
    }

    // Checks the keys of a converted value: none empty or holding . # $ [ ] /.
    public static void e(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                // Because && binds before ||, an empty key always fails, and .priority is the only
                // key exempt from the character check.
                if (key.isEmpty() || key.matches(".*[.#$\\[\\]/].*") && !key.equals(".priority")) {
                    throw new IllegalArgumentException("Invalid key: " + key);
                }
                e(entry.getValue());
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                e(child);
            }
        }
    }
}
