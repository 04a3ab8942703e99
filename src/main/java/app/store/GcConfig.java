package app.store;

// When the store's garbage collection runs: a threshold of -1 turns it off.
public final class GcConfig {
    public static final long defaultDelay = 60_000;
    public static final long flaggedDelay = 300_000;
    public final Settings settings;

    public GcConfig(long threshold) {
        this.settings = new Settings(threshold);
    }

    public static final class Settings {
        public final long threshold;

        public Settings(long threshold) {
            this.threshold = threshold;
        }
    }
}
