package app.dispatch;

import android.widget.Toast;
import app.ads.bridge.AdSession;
import app.ads.bridge.DataHolder;

public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            // Kind 6: shows the toast the holder keeps.
            ((Toast) ((DataHolder) target).secondary).show();
            return;
        }
        // Kind 14: a garbage collection has run; the next one comes after the longer delay.
        AdSession scheduler = (AdSession) target;
        scheduler.closed = true;
        scheduler.start();
    }
}
