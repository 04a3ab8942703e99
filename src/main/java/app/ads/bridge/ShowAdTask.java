/*
 * Task that, when run, asks the stored session to show the stored target; the constructor takes
 * the target before the session.
 */
package app.ads.bridge;

public final class ShowAdTask extends BaseTask {
    public final Session session;
    public final Target target;

    public ShowAdTask(Target target, Session session) {
        this.session = session;
        this.target = target;
    }

    @Override
    public final void run() {
        this.session.show(this.target);
    }
}
