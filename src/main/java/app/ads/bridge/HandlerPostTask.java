/*
 * Starts a session's handler work. When the session has no context yet, it stores a
 * HandlerCallback as the context and posts a PostRunnable to the Handler held as the session
 * owner.
 */
package app.ads.bridge;

import android.os.Handler;

public final class HandlerPostTask extends UncheckedTask {
    public final AdSession holder;

    public HandlerPostTask(AdSession holder) {
        this.holder = holder;
    }

    @Override
    public final void execute() {
        AdSession session = this.holder;
        if (session.context == null) {
            session.context = new HandlerCallback(this, 1);
            Handler handler = (Handler) session.owner;
            PostRunnable postRunnable = new PostRunnable(this);
            handler.post(postRunnable);
        }
    }
}
