/*
 * Wraps a Runnable as a FutureTask whose run either does the work itself or hands the task to its
 * owning TaskScheduler. A task built around TaskScheduler.SENTINEL starts in state 0 and runs
 * directly; any other starts in state 1.
 */
package app.cache;

import java.util.concurrent.FutureTask;

public class ManagedFutureTask extends FutureTask {
    public final TaskScheduler owner;
    // 0: runs directly, 1: hands itself to the owner, 2: hand-off in progress
    public int state;

    public ManagedFutureTask(TaskScheduler taskScheduler, Runnable runnable) {
        super(runnable, null);
        this.owner = taskScheduler;
        if (runnable == TaskScheduler.SENTINEL) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

    @Override
    public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
        super.cancel(mayInterruptIfRunning);
        // Returns true whatever super.cancel reported.
        return true;
    }

    @Override
    public final synchronized void run() {
        if (this.state == 1) {
            this.state = 2;
            // If the owner does not take the task now it is queued; state then goes back to 1, so
            // a later run hands off again.
            if (!this.owner.tryExecute(this)) {
                this.owner.enqueue(this);
            }
            this.state = 1;
        } else {
            super.run();
        }
    }
}
