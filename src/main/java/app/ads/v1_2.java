package app.ads;

import java.util.function.Supplier;

public final class v1_2 {
    // The factory of the shared load state: none is kept yet.
    public static final Supplier<Object> u = () -> null;
}
