/*
 * Collects dispatched stream events in order under its lock; ready is an atomic flag, false until
 * set.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamController {
    public final AtomicBoolean ready = new AtomicBoolean();
    public final List<StreamEvent> events = new ArrayList<>();

    public synchronized void dispatch(StreamEvent event) {
        events.add(event);
    }
}
