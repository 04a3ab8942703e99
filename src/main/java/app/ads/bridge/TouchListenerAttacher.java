/*
 * Walks a view tree and wraps each view's existing touch listener in a TouchListenerWrapper that
 * forwards to a TouchEventHandler. It also keeps one layout listener on each group. Child groups
 * are not handled by direct recursion: each one gets a new task posted to the main looper, so a
 * deep tree is processed over several main-thread messages.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

// 為所有子view 設置 trackingListener
public final
class TouchListenerAttacher extends UncheckedTask
{
    public final TouchStore tracker;
    public final ViewGroup root;
    public final TouchEventHandler delegate;
    public final LayoutChangeHandler layoutListener;

    public
    TouchListenerAttacher(final TouchStore tracker, final ViewGroup root, final TouchEventHandler delegate, final LayoutChangeHandler layoutListener)
    {
        this.tracker = tracker;
        this.root = root;
        this.delegate = delegate;
        this.layoutListener = layoutListener;
    }

    @Override
    public
    void execute()
    {
        // 從根 view 獲取 touch listener
        View.OnTouchListener touchListener = ViewListenerHooks.getTouchListener(root);
        // The instanceof check stops a view from being wrapped twice when this task runs again on
        // the same group.
        if (!(touchListener instanceof TouchListenerWrapper)) {
            root.setOnTouchListener(new TouchListenerWrapper(touchListener, delegate));
        }

        for (int i = 0; i < root.getChildCount(); ++i) {
            View child = root.getChildAt(i);

            if (child instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) child;
                // Each child group gets its own handler, created with 1, instead of the parent's
                // delegate.
                TouchEventHandler trackingListener2 = new TouchEventHandler(tracker, 1);
                new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(tracker, group, trackingListener2, layoutListener));
            }
            else {
                // Leaf views keep their existing listener inside the wrapper, so their original
                // touch handling is still called through it.
                View.OnTouchListener existingListener2 = ViewListenerHooks.getTouchListener(child);
                if (!(existingListener2 instanceof TouchListenerWrapper)) {
                    child.setOnTouchListener(new TouchListenerWrapper(existingListener2, delegate));
                }
            }
        }

        // Removing before adding keeps a single registration of the layout listener across
        // repeated runs.
        root.removeOnLayoutChangeListener(layoutListener);
        root.addOnLayoutChangeListener(layoutListener);
    }
}
