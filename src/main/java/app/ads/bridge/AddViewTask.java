/*
 * Adds a child view to a container so that it fills it, then registers a layout change handler on
 * that container.
 */
package app.ads.bridge;

import android.view.ViewGroup;

public final class AddViewTask extends UncheckedTask {
    public final ViewGroup container;
    public final ChildView view;
    public final LayoutChangeHandler listener;

    public AddViewTask(ViewGroup viewGroup, ChildView childView, LayoutChangeHandler layoutChangeHandler) {
        this.container = viewGroup;
        this.view = childView;
        this.listener = layoutChangeHandler;
    }

    @Override
    public final void run() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both width and height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        ChildView childView = this.view;
        ViewGroup parent = this.container;
        parent.addView(childView, lp);
        LayoutChangeHandler listener = this.listener;
        // Removing the handler before adding it keeps it registered only once, even if this task
        // runs again for the same container.
        parent.removeOnLayoutChangeListener(listener);
        parent.addOnLayoutChangeListener(listener);
    }
}
