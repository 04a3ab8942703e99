/*
 * onClick returns at once; the wrapped target later receives the same wrapper and view from a
 * background task.
 */
package app.ads.bridge;

import android.view.View;

// Runs the script's click listener in the background.
public final class ClickHandler implements ClickTarget {
    public final ClickTarget target;

    public ClickHandler(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(ClickListenerWrapper wrapper, View view) {
        ThreadUtils.runInBackground(new RunnableTask(() -> target.onClick(wrapper, view)));
    }
}
