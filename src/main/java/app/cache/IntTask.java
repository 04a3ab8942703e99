/*
 * Runs one of two fixed actions picked by type when executed: type 0 posts event 3 on the core
 * event queue, and any other type schedules a job, then dispatches a stream event.
 */
package app.cache;

import app.ads.bridge.UncheckedTask;

public final class IntTask extends UncheckedTask {
    public final int type;

    public IntTask(int type) {
        this.type = type;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                AppCore.getInstance().eventQueue.post(new Event(3));
                return;
            default:
                // Every nonzero type, negatives included, takes this branch.
                Scheduler.getInstance().submit(new Job(new SessionConfig(1), 20));
                StreamController streamController = AppCore.getInstance().streamController;
                streamController.dispatch(new StreamEvent(2, 0, streamController, true));
                return;
        }
    }
}
