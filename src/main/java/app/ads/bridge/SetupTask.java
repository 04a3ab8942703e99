package app.ads.bridge;

// The core is set up: it is ready.
public final class SetupTask extends UncheckedTask {
    public final SdkInitTask task;
    public final int step;

    public SetupTask(SdkInitTask task, int step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public final void execute() {
        SdkCore.getInstance().markReady();
    }
}
