package app.ads.bridge;

public final class FlushTrigger {
    public final FrameCallbackTask2 owner;

    public FlushTrigger(FrameCallbackTask2 owner) {
        this.owner = owner;
    }
}
