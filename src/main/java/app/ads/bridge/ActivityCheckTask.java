package app.ads.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends Task2 {

    public final ActivityMonitor owner;
    public final Activity activity;

    public ActivityCheckTask(ActivityMonitor activityMonitor, Activity activity) {
        this.owner = activityMonitor;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ActivityMonitor owner = this.owner;
        if (ActivityMonitor.matches(owner, activity)) {
            owner.listener.getClass();
        }
    }
}
