package ads_mobile_sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad SDK's event log: b notes an event, a runs a block under its event. */
public final class EventLog {
    public final List<fl0> events = new CopyOnWriteArrayList<>();

    public void b(fl0 event) {
        events.add(event);
    }

    public void a(fl0 event, Runnable block) {
        events.add(event);
        block.run();
    }
}
