package app.ads;

import java.util.Collections;
import java.util.function.Supplier;

public final class b0_2 {
    // A factory of the empty set.
    public static final Supplier<Object> a = Collections::emptySet;
}
