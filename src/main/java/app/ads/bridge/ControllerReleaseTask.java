package app.ads.bridge;

import app.cache.ChannelHandler;
import app.cache.Request;
import app.controller.ControllerRef;
import app.tasks.RequestHolder;

public final class ControllerReleaseTask extends Task2 {
    public final RequestHolder holder;

    public ControllerReleaseTask(RequestHolder requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public final void execute() {
        ControllerOwner.release((ControllerOwner) ((ControllerRef) ((ChannelHandler) ((Request) this.holder.request).handler).delegate).owner);
    }
}
