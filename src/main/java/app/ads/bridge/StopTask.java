/*
 * When run, deactivates its ControllerOwner by calling setActive(false).
 */
package app.ads.bridge;

public final class StopTask implements Task {

    public final ControllerOwner target;

    public StopTask(ControllerOwner controllerOwner) {
        this.target = controllerOwner;
    }

    @Override
    public final void run() {
        this.target.setActive(false);
    }
}
