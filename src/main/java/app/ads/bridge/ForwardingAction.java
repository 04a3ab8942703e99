/*
 * Task that, when run, calls onEvent on the key of the RegisterTask it was built with.
 */
package app.ads.bridge;

public final class ForwardingAction extends UncheckedTask {

    public final RegisterTask source;

    public ForwardingAction(RegisterTask source) {
        this.source = source;
    }

    @Override
    public final void run() {
        source.key.onEvent();
    }
}
