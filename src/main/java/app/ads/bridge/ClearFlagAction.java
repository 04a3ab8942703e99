/*
 * Task that, when executed, sets the closed flag of the given AdSession back to false.
 */
package app.ads.bridge;

public final class ClearFlagAction extends BaseTask {

    public final AdSession flagHolder;

    public ClearFlagAction(AdSession flagHolder) {
        this.flagHolder = flagHolder;
    }

    @Override
    public final void execute() {
        flagHolder.closed = false;
    }
}
