package app.ads.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

// Shared by the adapters of one load: the first that is ready runs the listener, once.
public final class AdapterInitCallback extends UncheckedTask {
    public final AtomicBoolean finished;
    public final ScheduledSendTask listener;

    public AdapterInitCallback(AtomicBoolean finished, ScheduledSendTask listener) {
        this.finished = finished;
        this.listener = listener;
    }

    @Override
    public void execute() {
        if (finished.compareAndSet(false, true)) {
            listener.run();
        }
    }
}
