package app.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps user-property records in the order they are made; counter numbers them.
 */
public final class EntryRecorder {
    public static final AtomicInteger counter = new AtomicInteger();
    public static final List<Object[]> records = new ArrayList<>();

    public static void record(String key, int type, List values) {
        synchronized (records) {
            records.add(new Object[] {counter.incrementAndGet(), key, type, values});
        }
    }
}
