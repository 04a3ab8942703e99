/*
 * Adapts a plain Runnable to UncheckedTask by running it in execute.
 */
package app.ads.bridge;

public final class RunnableTask extends UncheckedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
