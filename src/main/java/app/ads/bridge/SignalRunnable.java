/*
 * Task that passes one signal string to the listener of its parent SignalTask.
 */
package app.ads.bridge;

public final class SignalRunnable extends BaseTask {
    public final SignalTask task;
    public final String signal;

    public SignalRunnable(SignalTask task, String signal) {
        this.task = task;
        this.signal = signal;
    }

    @Override
    public final void execute() {
        // The listener is read when the task runs, not when it is built.
        task.listener.onSignal(signal);
    }
}
