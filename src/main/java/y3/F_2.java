package y3;

public final class F_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public F_2(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        a = startMuted;
        b = customControlsRequested;
        c = clickToExpandRequested;
    }
}
