/*
 * Keeps posted events in order; post is synchronized on this queue.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

public final class EventQueue {
    public final List<Event> events = new ArrayList<>();

    public synchronized void post(Event event) {
        events.add(event);
    }
}
