/*
 * Background task that digs the ControllerOwner out of a held request, through its channel's
 * delegate holder, and releases it.
 */
package app.ads.bridge;

import app.cache.ChannelHandler;
import app.cache.Request;
import app.tasks.RequestHolder;
import app.util.Holder;

public final class ControllerReleaseTask extends UncheckedTask {
    public final RequestHolder holder;

    public ControllerReleaseTask(RequestHolder requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public final void execute() {
        // Each step is cast to the type it expects, so a differently shaped holder fails with
        // ClassCastException.
        ControllerOwner.release((ControllerOwner) ((Holder) ((ChannelHandler) ((Request) this.holder.request).channel).delegate).value);
    }
}
