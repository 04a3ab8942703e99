/*
 * On each window focus change, recomputes viewability through the shared OmidViewabilityTracker.d
 * and acts only when the result differs from the tracker's c field, which it then updates.
 * a(viewability) and the listener held in e are called only while b is true, and a null listener
 * is skipped.
 */
package app.ads;

import ads_mobile_sdk.OmidViewabilityTracker;

import android.view.ViewTreeObserver;

import tracking.TrackerRegistry;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        TrackerRegistry.getInstance();
        OmidViewabilityTracker omidViewabilityTracker = OmidViewabilityTracker.d;
        boolean viewability = omidViewabilityTracker.a();
        if (omidViewabilityTracker.c != viewability) {
            omidViewabilityTracker.c = viewability;
            if (omidViewabilityTracker.b) {
                omidViewabilityTracker.a(viewability);
                SeekCallback listener = (SeekCallback) omidViewabilityTracker.e;
                if (listener != null) {
                    listener.onChanged(viewability);
                }
            }
        }
    }
}
