package app.ads.bridge;

import app.cache.ChannelHandler;
import app.cache.Request;
import app.util.Holder;

// A callback over a request; kind 12 (a beacon's) hands its result to the request's controller.
public final class Session {
    public final Object request;
    public final int kind;

    public Session(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    public void show(Target target) {
        ChannelHandler channel = (ChannelHandler) ((Request) this.request).channel;
        ((ControllerOwner) ((Holder) channel.delegate).value).target = target;
    }

    public void onError(Target target, String message) {
        ((ControllerListener) ((Request) this.request).channel).onFailed(target, message);
    }
}
