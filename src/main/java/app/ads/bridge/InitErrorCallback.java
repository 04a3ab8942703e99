/*
 * Reports an init failure to the SDK's init listener through SyncHolder, always as
 * EXCEPTION_ON_INIT with the given message.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitErrorCallback {
    public final SdkInitTask task;

    public InitErrorCallback(SdkInitTask task) {
        this.task = task;
    }

    public void onError(String message) {
        SyncHolder.reportInitError(task.sdk.initListener, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
    }
}
