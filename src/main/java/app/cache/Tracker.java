/*
 * Counts successes and failures in two atomic counters, so concurrent calls need no lock.
 */
package app.cache;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tracker {
    public static final AtomicInteger successes = new AtomicInteger();
    public static final AtomicInteger failures = new AtomicInteger();

    public static void recordResult(boolean success) {
        (success ? successes : failures).incrementAndGet();
    }
}
