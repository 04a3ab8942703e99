/*
 * Overrides run directly, so execute is never called, and a throw from session.onError escapes
 * instead of being logged by BaseTask.
 */
package app.ads.bridge;

// Tells the session that no config came.
public final class ConfigFailureTask extends BaseTask {
    public final ConfigResult result;
    public final Session session;

    public ConfigFailureTask(ConfigResult result, Session session) {
        this.result = result;
        this.session = session;
    }

    @Override
    public void run() {
        this.session.onError(this.result, "no config");
    }
}
