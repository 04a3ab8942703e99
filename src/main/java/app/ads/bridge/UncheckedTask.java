/*
 * Base task whose run calls execute, which does nothing unless a subclass overrides it.
 */
package app.ads.bridge;

public abstract class UncheckedTask extends BaseTask {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
