package app.ads;

import java.util.Collections;
import java.util.function.Supplier;

public final class Factories {
    // A factory of the empty set.
    public static final Supplier<Object> EMPTY_SET = Collections::emptySet;

    // The factory of the shared load state: none is kept yet.
    public static final Supplier<Object> SHARED_STATE = () -> null;
}
