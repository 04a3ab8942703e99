package ads_mobile_sdk;

import java.util.function.Supplier;

/**
 * The session providers: b loads a session, c refreshes it.
 */
public class mk2 {
    public final Supplier<?> b;
    public final Supplier<?> c;

    public mk2(Supplier<?> b, Supplier<?> c) {
        this.b = b;
        this.c = c;
    }
}
