/*
 * Forwards the held activity to its tracker's listener as a resume event when the task runs.
 */
package app.ads.bridge;

public final class ActivityResumeTask extends UncheckedTask {

    public final ActivityHolder holder;

    public ActivityResumeTask(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ActivityHolder holder = this.holder;
        holder.tracker.listener.onActivityResumed(holder.activity);
    }
}
