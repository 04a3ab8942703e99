/*
 * Task that releases the given session manager when run.
 */
package app.ads.bridge;

public final class SessionReleaseTask extends UncheckedTask {
  public final SessionManager manager;

  public SessionReleaseTask(SessionManager manager) { this.manager = manager; }

  /**
   * Overrides run itself, so the execute hook of UncheckedTask is not called.
   */
  @Override
  public void run() {
    manager.release();
  }
}
