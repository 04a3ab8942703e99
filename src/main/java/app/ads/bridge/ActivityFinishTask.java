/*
 * Handles an activity that may be finishing. If the tracker accepts the activity, it queues a
 * background service check. Then, while the tracker is resumed and tracking, an activity that is
 * finishing is removed and tracking stops.
 */
package app.ads.bridge;

import android.app.Activity;

public final class ActivityFinishTask extends UncheckedTask {
    public final ActivityTracker tracker;
    public final Activity activity;

    public ActivityFinishTask(ActivityTracker activityTracker, Activity activity) {
        this.tracker = activityTracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityTracker tracker = this.tracker;
        Activity activity = this.activity;
        if (!ActivityTracker.isEligible(tracker, activity)) {
            return;
        }

        ThreadUtils.postToBackground(new ServiceCheckTask(this));

        // Both flags must be true; otherwise a finishing activity stays registered.
        if (tracker.resumed && tracker.tracking) {
            if (activity.isFinishing()) {
                tracker.removeActivity(activity);
                tracker.tracking = false;
            }
        }
    }
}
