/*
 * When run, adds the ContainsCheckTask's key to the key collection of that task's store.
 */
package app.ads.bridge;

public final class ContainsCheckAction extends BaseTask {
    public final ContainsCheckTask task;

    public ContainsCheckAction(ContainsCheckTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.store.keys.add(task.key);
    }
}
