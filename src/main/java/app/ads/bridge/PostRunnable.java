/*
 * A Runnable that, when run, passes its HandlerPostTask's holder to AdSession.postFlush.
 */
package app.ads.bridge;

public final class PostRunnable implements Runnable {
    public final HandlerPostTask task;

    public PostRunnable(HandlerPostTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AdSession.postFlush(task.holder);
    }
}
