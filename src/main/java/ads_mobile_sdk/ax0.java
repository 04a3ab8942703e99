package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

/** Cached device values: g holds the hashed device id. */
public final class ax0 {
    public static final AtomicReference<Object> g = new AtomicReference<>();
}
