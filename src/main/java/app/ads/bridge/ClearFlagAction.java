package app.ads.bridge;

public final class ClearFlagAction extends BaseTask {

    public final AdSession flagHolder;

    public ClearFlagAction(AdSession flagHolder) {
        this.flagHolder = flagHolder;
    }

    @Override
    public final void clearFlag() {
        flagHolder.closed = false;
    }
}
