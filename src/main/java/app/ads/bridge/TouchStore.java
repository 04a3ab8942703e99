/*
 * Keeps the last recorded touch and queues each new recording on the shared task runner.
 */
package app.ads.bridge;

import android.view.MotionEvent;

public final class TouchStore {
    public ConfigData lastTouch;

    public static void handleTouch(TouchStore store, MotionEvent event) {
        // MotionEvent.obtain copies the event, because the framework may recycle the original once
        // dispatch returns.
        TaskRunner.executeInExecutor(new TouchRecorder(store, MotionEvent.obtain(event)));
    }
}
