package app.layout;

import android.view.View;

import app.ads.bridge.ViewTracker;

// Has the tracker look again at a view whose layout changed.
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int mode;

    public LayoutListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((ViewTracker) target).trackView(view);
    }
}
