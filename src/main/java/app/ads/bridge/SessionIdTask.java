/*
 * Task that stores a session id in the config of the SDK held by the given init task.
 */
package app.ads.bridge;

public final class SessionIdTask extends UncheckedTask {
    public final SdkInitTask task;
    public final String sessionId;

    public SessionIdTask(SdkInitTask task, String sessionId) {
        this.task = task;
        this.sessionId = sessionId;
    }

    @Override
    public final void execute() {
        // Writes through SyncHolder.getConfig, so the id lands on the shared config instance.
        SyncHolder.getConfig(task.sdk).sessionId = sessionId;
    }
}
