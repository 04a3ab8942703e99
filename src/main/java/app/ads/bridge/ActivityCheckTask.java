/*
 * Runs a check for an activity: if ActivityTracker.matches accepts the tracker and activity
 * captured at construction, it only touches the tracker's listener.
 */
package app.ads.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends UncheckedTask {

    public final ActivityTracker owner;
    public final Activity activity;

    public ActivityCheckTask(ActivityTracker activityMonitor, Activity activity) {
        this.owner = activityMonitor;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ActivityTracker owner = this.owner;
        if (ActivityTracker.matches(owner, activity)) {
            // Calling getClass() has no effect here except to throw NullPointerException when
            // listener is null.
            owner.listener.getClass();
        }
    }
}
