package ads_mobile_sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad SDK's event log: b notes an event, a runs a block under its event. */
public final class EventLog {
    public final List<EventId> events = new CopyOnWriteArrayList<>();

    public void b(EventId event) {
        events.add(event);
    }

    public void a(EventId event, Runnable block) {
        events.add(event);
        block.run();
    }
}
