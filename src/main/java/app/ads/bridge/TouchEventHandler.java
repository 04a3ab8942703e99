/*
 * Touch listener whose behavior is fixed by kind. Kind 0 queues a TouchTask on the executor and
 * returns false, leaving the touch unconsumed. Any other kind passes the event to
 * TouchStore.handleTouch, casting target to TouchStore, and returns true.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventHandler implements TouchListener {

    public final int kind;
    public final Object target;

    public TouchEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper adView, View view, MotionEvent event) {
        switch (kind) {
            case 0:
                TaskRunner.executeInExecutor(new TouchTask(this, adView, view, event));
                return false;
            default:
                // A target that is not a TouchStore throws ClassCastException here for every
                // non-zero kind.
                TouchStore.handleTouch((TouchStore) target, event);
                return true;
        }
    }
}
