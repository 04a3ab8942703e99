/*
 * Wraps an IdentityHashMap a, whose keys match by reference rather than by equals.
 */
package S6;

import java.util.IdentityHashMap;

public final class b_2 {
    public final IdentityHashMap<Object, Object> a;

    public b_2(IdentityHashMap<Object, Object> entries) {
        a = entries;
    }
}
