package s1;

import java.util.Set;

/** The conditions that work waits for: network b, charging c, idle d, battery e, storage f, content triggers g-i. */
public final class Constraints {
    public final B1.NetworkRequestCompat a;
    public final NetworkType b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;
    public final long h;
    public final Set<Object> i;

    public Constraints(B1.NetworkRequestCompat networkRequest, NetworkType networkType, boolean charging, boolean idle, boolean batteryNotLow,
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
