/*
 * Stands in as a view's touch listener. It first lets its own TouchListener see the touch, then
 * defers to the original listener if one was wrapped.
 */
package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ListenerWrapper implements View.OnTouchListener {
    public final TouchListener listener;

    public TouchListenerWrapper(View.OnTouchListener original, TouchListener listener) {
        super(original);
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        try {
            // Errors from the hook are logged rather than thrown, so a failing hook does not break
            // the view's touch handling.
            handled = listener.onTouch(this, view, event);
        } catch (Throwable th) {
            BridgeBase.logError(ViewListenerHooks.logTag, StringFog.decrypt("", ""), th, false);
        }
        // When a wrapped listener exists, its answer wins and the hook's result is ignored.
        // Otherwise the hook decides whether the touch is consumed.
        return delegate != null ? ((View.OnTouchListener) delegate).onTouch(view, event) : handled;
    }
}
