package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class ErrorCallback2 {
    public final SdkInitTask task;

    public ErrorCallback2(SdkInitTask task) {
        this.task = task;
    }

    public void onError(String message) {
        SyncHolder.reportInitError(task.sdk.initListener, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
    }
}
