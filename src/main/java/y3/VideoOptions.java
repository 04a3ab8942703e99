/*
 * Immutable set of three video flags, in constructor order: a is start-muted, b is
 * custom-controls-requested and c is click-to-expand-requested.
 */
package y3;

public final class VideoOptions {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public VideoOptions(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        a = startMuted;
        b = customControlsRequested;
        c = clickToExpandRequested;
    }
}
