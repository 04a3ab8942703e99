/*
 * Keeps the options in c, a flag b that starts false, a fresh a8_2 in d, and three separate empty
 * HashSets in e, f and g.
 */
package S6;

import java.util.HashSet;

public final class c0_2 {
    public boolean b;
    public final Object c;
    public final Object d = new U5.a8_2();
    public final Object e = new HashSet<Object>();
    public final Object f = new HashSet<Object>();
    public final Object g = new HashSet<Object>();

    public c0_2(Object options) {
        c = options;
    }
}
