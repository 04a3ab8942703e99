/*
 * When executed, sends one JSON event, as a single-item list, through the parent's sender under
 * the owning EventSendTask's event name.
 */
package app.ads.bridge;

import java.util.Collections;

import org.json.JSONObject;

public final class EventDispatchTask extends BaseTask {
    public final EventSendTask task;
    public final JSONObject event;

    public EventDispatchTask(EventSendTask task, JSONObject event) {
        this.task = task;
        this.event = event;
    }

    @Override
    public final void execute() {
        task.parent.sender.send(task.eventName, Collections.singletonList(event));
    }
}
