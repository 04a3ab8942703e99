package app.ads.bridge;

// The process-wide holder of the loaded adapters' store.
public final class SyncLock {
    public static final SyncLock instance = new SyncLock();
    public ErrorStore store;

    public static SyncLock getInstance() {
        return instance;
    }
}
