/*
 * Callback for touch events that also receives the wrapper passing them on.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent motionEvent);
}
