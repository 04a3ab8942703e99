/*
 * Reports one init failure, with its error and reason, to every non-null listener in the shared
 * set, then empties the set.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifyTask extends UncheckedTask {

    public final Set listeners;
    public final ISAdQualityInitError error;
    public final String reason;

    public InitFailureNotifyTask(Set listeners, ISAdQualityInitError errCode, String msg) {
        this.listeners = listeners;
        this.error = errCode;
        this.reason = msg;
    }

    @Override
    public void run() {
        Set<ISAdQualityInitListener> set = this.listeners;
        for (ISAdQualityInitListener listener : set) {
            if (listener != null) {
                listener.adQualitySdkInitFailed(
                        this.error,
                        this.reason
                );
            }
        }
        // Clearing after the loop means each listener is told once; a later run over the same set
        // notifies nobody.
        set.clear();
    }
}
