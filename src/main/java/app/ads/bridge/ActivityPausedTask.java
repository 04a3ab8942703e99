package app.ads.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends Task2 {
    public final ActivityMonitor owner;
    public final Activity activity;

    public ActivityPausedTask(ActivityMonitor activityMonitor, Activity activity) {
        this.owner = activityMonitor;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityMonitor owner = this.owner;
        Activity activity = this.activity;
        if (ActivityMonitor.matches(owner, activity)) {
            owner.listener.onActivityPaused(activity);
        }
    }
}
