package s1;

import java.util.Set;

/** The conditions that work waits for: network b, charging c, idle d, battery e, storage f, content triggers g-i. */
public final class g_2 {
    public final B1.i_2 a;
    public final C_2 b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;
    public final long h;
    public final Set<Object> i;

    public g_2(B1.i_2 networkRequest, C_2 networkType, boolean charging, boolean idle, boolean batteryNotLow,
        boolean storageNotLow, long triggerDelay, long triggerMaxDelay, Set<Object> triggers) {
        a = networkRequest;
        b = networkType;
        c = charging;
        d = idle;
        e = batteryNotLow;
        f = storageNotLow;
        g = triggerDelay;
        h = triggerMaxDelay;
        i = triggers;
    }
}
