/*
 * Forwards an activity pause to the tracker's listener, but only when ActivityTracker.matches
 * accepts the tracker and activity pair captured at construction.
 */
package app.ads.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends UncheckedTask {
    public final ActivityTracker owner;
    public final Activity activity;

    public ActivityPausedTask(ActivityTracker activityMonitor, Activity activity) {
        this.owner = activityMonitor;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityTracker owner = this.owner;
        Activity activity = this.activity;
        // Pauses for activities the tracker does not match are dropped without any callback or
        // log.
        if (ActivityTracker.matches(owner, activity)) {
            owner.listener.onActivityPaused(activity);
        }
    }
}
