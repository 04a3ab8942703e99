/*
 * Background task that empties the session manager's entries collection when run.
 */
package app.ads.bridge;

public final class ClearCacheTask extends BaseTask {
    public final SessionManager store;

    public ClearCacheTask(SessionManager sessionManager) {
        this.store = sessionManager;
    }

    @Override
    public final void run() {
        this.store.entries.clear();
    }
}
