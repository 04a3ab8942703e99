/*
 * Pairs an activity with the tracker that saw it resume, so one object can carry both into a
 * UI-thread task. The context field starts out null.
 */
package app.ads.bridge;

import android.app.Activity;

public final class ActivityHolder {
    public final ActivityTracker tracker;
    public final Activity activity;
    public Object context;

    public ActivityHolder(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }
}
