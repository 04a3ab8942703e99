package app.dispatch;

import app.ads.bridge.AdSession;

public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 14: a garbage collection has run; the next one comes after the longer delay.
        AdSession scheduler = (AdSession) target;
        scheduler.closed = true;
        scheduler.start();
    }
}
