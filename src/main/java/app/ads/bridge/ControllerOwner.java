package app.ads.bridge;

import app.cache.ChannelHandler;

public final class ControllerOwner {
    public final ChannelHandler channel;
    public Target target;
    public Boolean active;

    public ControllerOwner(ChannelHandler channel) {
        this.channel = channel;
    }

    // Drops the target the owner works on.
    public static void clear(ControllerOwner owner) {
        owner.target = null;
    }

    // Lets the owner go: no target, inactive.
    public static void release(ControllerOwner owner) {
        clear(owner);
        owner.setActive(false);
    }

    // The owner hears that its request went out.
    public static void notifyOwner(ControllerOwner owner) {
        owner.setActive(true);
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
