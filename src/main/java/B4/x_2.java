/*
 * Holds the object d_3 given at construction, with a lock object a, map b and value c.
 */
package B4;

import java.util.HashMap;

public final class x_2 {
    public final Object a = new Object();
    public final HashMap<Object, Object> b = new HashMap<>();
    public Object c;
    public final Object d_3;

    public x_2(Object app) {
        d_3 = app;
    }
}
