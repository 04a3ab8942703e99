/*
 * Runnable that replays one touch to the handler's target listener with the captured wrapper, view
 * and event.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTask implements Runnable {
    public final TouchEventHandler handler;
    public final TouchListenerWrapper wrapper;
    public final View view;
    public final MotionEvent event;

    public TouchTask(TouchEventHandler handler, TouchListenerWrapper wrapper, View view, MotionEvent event) {
        this.handler = handler;
        this.wrapper = wrapper;
        this.view = view;
        this.event = event;
    }

    /**
     * The handler's target must be a TouchListener or the cast fails. The listener's boolean
     * result is dropped.
     */
    @Override
    public final void run() {
        ((TouchListener) handler.target).onTouch(wrapper, view, event);
    }
}
