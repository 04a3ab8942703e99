/*
 * Delivers a typeface to a font callback when run: only kind 29 calls onTypefaceRetrieved with c;
 * other kinds do nothing.
 */
package A4;

import android.graphics.Typeface;

public final class v_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public v_2(int kind, Object target, Object value, boolean flag) {
        a = kind;
        b = target;
        c = value;
    }

    @Override
    public void run() {
        if (a == 29) {
            ((J1.FontRequestCallback) b).onTypefaceRetrieved((Typeface) c);
        }
    }
}
