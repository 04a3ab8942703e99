/*
 * Per-frame callback that gives the view tracker the content root of the activity currently in
 * front.
 */
package app.ads.bridge;

import android.app.Activity;

// Each frame, has the tracker look through the activity in front.
public final class ScrollListener implements FrameListener {
    public final ViewTracker tracker;
    public final int mode;

    public ScrollListener(ViewTracker tracker, int mode) {
        this.tracker = tracker;
        this.mode = mode;
    }

    @Override
    public final void onFrame() {
        Activity activity = CurrentActivityTracker.getInstance().getCurrentActivity();
        // The frame is skipped when no activity is current or the tracker has no owner, so
        // tracking waits until an owner is set.
        if (activity != null && tracker.owner != null) {
            // android.R.id.content is the root of the activity's own layout, so the whole app
            // content is walked.
            tracker.trackView(activity.findViewById(android.R.id.content));
        }
    }
}
