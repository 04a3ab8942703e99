package app.ads.bridge;

public final class ClassMatcher {
    public final Class type;
    public final int mode;

    public ClassMatcher(Class type, int mode) {
        this.type = type;
        this.mode = mode;
    }
}
