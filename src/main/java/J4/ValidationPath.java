/*
 * Measures a value's nesting depth and throws when that depth plus the path's key count goes above
 * 32.
 */
package J4;

import java.util.List;
import java.util.Map;

// Checks that a value written at a path stays within the depth limit.
public final class ValidationPath {
    public final int a;

    public ValidationPath(Path path) {
        a = path.a.size();
    }

    public void g(Object value) {
        // For example, path /a/b has 2 keys and value {x: {y: 1}} has depth 2, so the total of 4
        // passes; a total over 32 throws.
        if (depth(value) + a > 32) {
            throw new IllegalArgumentException("Path specified exceeds the maximum depth that can be written (32)");
        }
    }

    private static int depth(Object value) {
        int depth = 0;
        // Maps and lists add one level for each nesting; scalars and empty containers count as 0.
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                depth = Math.max(depth, depth(child) + 1);
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                depth = Math.max(depth, depth(child) + 1);
            }
        }
        return depth;
    }
}
