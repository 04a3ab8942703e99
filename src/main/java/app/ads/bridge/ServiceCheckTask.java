/*
 * Only dereferences owner.tracker.listener, so it throws NullPointerException when any link in
 * that chain is null.
 */
package app.ads.bridge;

public final class ServiceCheckTask extends UncheckedTask {
    public final ActivityFinishTask owner;

    public ServiceCheckTask(ActivityFinishTask activityFinishTask) {
        this.owner = activityFinishTask;
    }

    @Override
    public final void run() {
        this.owner.tracker.listener.getClass();
    }
}
