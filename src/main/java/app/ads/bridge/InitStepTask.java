package app.ads.bridge;

// The step after InitTask: the core is ready.
public final class InitStepTask extends UncheckedTask {
    public final InitTask task;
    public final int step;

    public InitStepTask(InitTask task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public final void execute() {
        SdkCore.getInstance().markReady();
    }
}
