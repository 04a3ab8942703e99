package app.ads.bridge;

// Runs a step of the core on the core's handler.
public final class SessionConfigTask extends UncheckedTask {
    public final SdkCore core;
    public final Runnable step;

    public SessionConfigTask(SdkCore core, Runnable step) {
        this.core = core;
        this.step = step;
    }

    @Override
    public final void execute() {
        step.run();
    }
}
