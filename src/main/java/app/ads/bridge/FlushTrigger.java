/*
 * Holds the FrameLoopTask it belongs to and has no behavior of its own.
 */
package app.ads.bridge;

public final class FlushTrigger {
    public final FrameLoopTask owner;

    public FlushTrigger(FrameLoopTask owner) {
        this.owner = owner;
    }
}
